/*
 * A shape that can paint itself, test a point and report its integer bounds.
 */
package app.routing.context;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A shape drawn over a component.
 */
interface Drawable {
   void paint(Graphics2D g);

   boolean contains(double x, double y);

   Rectangle getBounds();
}
