/*
 * Change listener that turns the slider value into a zoom factor, applies it to the owner's view
 * and refreshes the view.
 */
package app.routing.context;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ZoomSliderListener
    implements ChangeListener
{
    private final ZoomControl owner;

    private ZoomSliderListener(final ZoomControl owner)
    {
        this.owner = owner;
    }

    public void stateChanged(final ChangeEvent event)
    {
        // The owner's adjusting flag blocks re-entry, so changes raised while this zoom is being
        // applied are ignored.
        if (!ZoomControl.isAdjusting(this.owner))
        {
            ZoomControl.setAdjusting(this.owner, true);
            // the slider value is the base-10 logarithm of the zoom factor, scaled by 100
            final double zoomFactor = Math.pow(10.0D, ((JSlider) event.getSource()).getValue() / 100.0D);
            // For example, a slider value of 200 gives 10^2 = 100, and -100 gives 0.1.
            this.owner.view.setZoom(zoomFactor);
            this.owner.view.updateView();
            ZoomControl.setAdjusting(this.owner, false);
        }
    }

    ZoomSliderListener(final ZoomControl owner, final ZoomSliderAccess access)
    {
        this(owner);
    }

}
