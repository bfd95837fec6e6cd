/*
 * Holds a reference to a GraphView and marks the view's visible world area with a
 * TranslucentRectangle. Each paint recomputes the marker from the view's visible size, center and
 * zoom. centerOn moves the view, repaints it and then repaints the overview, so the marker
 * follows. Keys reach the OverviewKeyListener only while this component has keyboard focus.
 */
package app.routing.context;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

import javax.swing.JComponent;

/**
 * An overview of a view: it shows the world at zoom 1 and marks the area that the view shows
 * with a translucent rectangle. With the client property "Overview.AllowKeyboardNavigation" set
 * to Boolean.TRUE, keys zoom and move the view.
 */
public class Overview extends JComponent {
   final GraphView view;
   final TranslucentRectangle marker = new TranslucentRectangle(null);

   public Overview(GraphView view) {
      this.view = view;
      addKeyListener(new OverviewKeyListener(this));
   }

   /**
    * Centers the view on (x, y) at once; d is not used.
    */
   void centerOn(double x, double y, double d) {
      view.setCenter(x, y);
      view.updateView();
      // Repaints the overview after the view has moved, so the marker is recomputed from the new
      // center.
      repaint();
   }

   protected void paintComponent(Graphics g) {
      Rectangle visible = view.getVisibleRect();
      Point2D center = view.getCenter();
      double zoom = view.getZoom();
      // Converts the visible pixel size to world units and centers it on the view center. A
      // 400x300 view at zoom 2 with center (100,50) gives a marker at (0,-25), 200 by 150.
      marker.setBounds(center.getX() - visible.width / (2 * zoom), center.getY() - visible.height / (2 * zoom),
            visible.width / zoom, visible.height / zoom);
      marker.paint((Graphics2D)g);
   }
}
