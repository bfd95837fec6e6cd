package app.routing.context;

import javax.swing.JPanel;
import javax.swing.JSlider;

/**
 * A slider that sets the zoom of a view: the slider value is 100 times the base-10 logarithm of
 * the zoom factor.
 */
public class ZoomControl
    extends JPanel
{
    final GraphView view;
    final JSlider slider = new JSlider(-200, 200, 0);
    private boolean adjusting;

    public ZoomControl(final GraphView view)
    {
        this.view = view;
        slider.addChangeListener(new ZoomSliderListener(this, null));
        add(slider);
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
