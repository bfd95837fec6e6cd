/*
 * Fills a rectangle with a fixed gray at alpha 100 of 255, puts the previous graphics color back
 * afterwards, and reports hit tests and integer bounds for that rectangle.
 */
package app.routing.context;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

class TranslucentRectangle implements Drawable {
   private Rectangle2D.Double bounds = new Rectangle2D.Double();
   private Color fillColor = new Color(100, 100, 100, 100);

   private TranslucentRectangle() {
   }

   public void setBounds(double x, double y, double width, double height) {
      this.bounds.setRect(x, y, width, height);
   }

   public void paint(Graphics2D g) {
      Color previous = g.getColor();
      g.setColor(this.fillColor);
      g.fill(this.bounds);
      g.setColor(previous);
   }

   public boolean contains(double x, double y) {
      return this.bounds.contains(x, y);
   }

   public Rectangle getBounds() {
      // Rounds outward to whole pixels; x 0.5 with width 1 gives x 0 and width 2.
      return this.bounds.getBounds();
   }

   TranslucentRectangle(OverviewKeyListener listener) {
      this();
   }

   static Rectangle2D.Double boundsOf(TranslucentRectangle rectangle) {
      // Returns the live bounds object, not a copy.
      return rectangle.bounds;
   }
}
