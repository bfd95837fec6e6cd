/*
 * Maps component pixels to world coordinates through a zoom factor and a world center point. The
 * mouse handler turns each move into world coordinates before passing it to the
 * ViewMouseListeners, in the order they were added. setZoom reports the change as the "zoom"
 * property. setCenter only stores the point, so a repaint needs updateView.
 */
package app.routing.context;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * A view of the world at a zoom factor around a center point. Mouse moves are passed to its
 * {@link ViewMouseListener}s in world coordinates.
 */
public class GraphView extends JComponent
{
    private double zoom = 1.0;
    private double centerX;
    private double centerY;
    private final List mouseListeners = new ArrayList();

    public GraphView()
    {
        addMouseMotionListener(new MouseMotionAdapter()
        {
            public void mouseMoved(final MouseEvent event)
            {
                // The world point is the center plus the pixel offset from the middle of the
                // component divided by the zoom. For a 400x300 view at zoom 2 with center
                // (100,50), the pixel (300,150) maps to (150,50).
                final double x = centerX + (event.getX() - getWidth() / 2.0) / zoom;
                final double y = centerY + (event.getY() - getHeight() / 2.0) / zoom;
                for (int i = 0; i < mouseListeners.size(); i++)
                {
                    ((ViewMouseListener) mouseListeners.get(i)).mouseMoved(x, y);
                }
            }
        });
    }

    public void addViewMouseListener(final ViewMouseListener listener)
    {
        mouseListeners.add(listener);
    }

    public double getZoom()
    {
        return zoom;
    }

    /**
     * Sets the zoom factor and tells the listeners of the "zoom" property.
     */
    public void setZoom(final double zoom)
    {
        final double oldZoom = this.zoom;
        this.zoom = zoom;
        // Component.firePropertyChange sends no event when the old and new values are equal.
        firePropertyChange("zoom", oldZoom, zoom);
    }

    /**
     * Returns the world point shown at the center of the view.
     */
    public Point2D getCenter()
    {
        // Returns a new point on each call, so changing it does not move the view.
        return new Point2D.Double(centerX, centerY);
    }

    public void setCenter(final double x, final double y)
    {
        centerX = x;
        // Nothing is repainted here; Overview.centerOn calls updateView afterwards.
        centerY = y;
    }

    public void updateView()
    {
        repaint();
    }
}
