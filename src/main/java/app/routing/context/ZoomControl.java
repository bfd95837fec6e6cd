/*
 * Connects slider and view both ways: a change listener on the slider sets the zoom, and a
 * listener on the view's zoom property moves the slider back. The shared adjusting flag breaks the
 * loop, and the static accessors let the slider listener read and set it.
 */
package app.routing.context;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JSlider;

/**
 * A slider that sets the zoom of a view: the slider value is 100 times the base-10 logarithm of
 * the zoom factor. The slider follows the view's zoom wherever it is changed.
 */
public class ZoomControl
    extends JPanel
{
    final GraphView view;
    /**
     * The range -200 to 200 covers zoom factors 0.01 to 100; value 0 means zoom 1.
     */
    final JSlider slider = new JSlider(-200, 200, 0);
    private boolean adjusting;

    public ZoomControl(final GraphView view)
    {
        this.view = view;
        slider.addChangeListener(new ZoomSliderListener(this, null));
        view.addPropertyChangeListener("zoom", new PropertyChangeListener()
        {
            public void propertyChange(final PropertyChangeEvent event)
            {
                showZoom();
            }
        });
        showZoom();
        add(slider);
    }

    /**
     * Sets the slider to the view's zoom, kept within its range. The adjusting flag keeps the
     * slider's change from setting the zoom back to the rounded value, and a zoom set by the
     * slider from moving the slider.
     */
    private void showZoom()
    {
        if (!adjusting)
        {
            adjusting = true;
            // Zoom 2 gives round(100 × 0.301) = 30; zoom 0 gives negative infinity, which
            // Math.round turns into Long.MIN_VALUE.
            final long value = Math.round(100 * Math.log10(view.getZoom()));
            // Clamping before the int cast keeps such extremes in range: zoom 0.001 gives -300,
            // shown as -200.
            slider.setValue((int) Math.max(slider.getMinimum(), Math.min(slider.getMaximum(), value)));
            adjusting = false;
        }
    }

    static boolean isAdjusting(final ZoomControl control)
    {
        return control.adjusting;
    }

    static void setAdjusting(final ZoomControl control, final boolean adjusting)
    {
        control.adjusting = adjusting;
    }
}
