/*
 * Turns key presses on an Overview into zoom and pan steps on its view, but only while the
 * Overview's client property Overview.AllowKeyboardNavigation is Boolean.TRUE.
 */
package app.routing.context;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

class OverviewKeyListener implements KeyListener {
   private final Overview overview;

   OverviewKeyListener(Overview overview) {
      this.overview = overview;
   }

   /**
    * Typed and released events are ignored; only keyPressed acts.
    */
   public void keyTyped(KeyEvent event) {
   }

   public void keyReleased(KeyEvent event) {
   }

   public void keyPressed(KeyEvent event) {
      boolean abort = NodeRealizer.ABORT;
      // A missing property, Boolean.FALSE or a value that is not a Boolean makes every key do
      // nothing.
      if (Boolean.TRUE.equals(this.overview.getClientProperty("Overview.AllowKeyboardNavigation"))) {
         // Keys other than these six leave the view as it is.
         Point2D center;
         // VK_ADD and VK_SUBTRACT zoom in and out, the arrow keys scroll by half the visible area
         switch(event.getKeyCode()) {
         // Each press divides or multiplies getZoom() by 1.25, so 2.0 becomes 1.6 or 2.5.
         case KeyEvent.VK_SUBTRACT:
            this.overview.view.setZoom(this.overview.view.getZoom() / 1.25);
            this.overview.view.updateView();
            if (!abort) {
               break;
            }
         case KeyEvent.VK_ADD:
            this.overview.view.setZoom(this.overview.view.getZoom() * 1.25);
            this.overview.view.updateView();
            if (!abort) {
               break;
            }
         // The shift is half of getVisibleRect()'s width or height divided by getZoom(), so 800 at
         // 2.0 moves the center by 200.
         case KeyEvent.VK_LEFT:
            // centerOn takes the new center in world units, so dividing the visible pixel width by
            // the zoom keeps each step at half a screen at any scale.
            center = this.overview.view.getCenter();
            this.overview.centerOn(center.getX() - 0.5 * this.overview.view.getVisibleRect().getWidth() / this.overview.view.getZoom(), center.getY(), 0.5);
            if (!abort) {
               break;
            }
         case KeyEvent.VK_RIGHT:
            center = this.overview.view.getCenter();
            this.overview.centerOn(center.getX() + 0.5 * this.overview.view.getVisibleRect().getWidth() / this.overview.view.getZoom(), center.getY(), 0.5);
            if (!abort) {
               break;
            }
         case KeyEvent.VK_UP:
            center = this.overview.view.getCenter();
            // Up subtracts from y and down adds to it, since screen y grows downward; for example,
            // a height of 600 at zoom 1.5 moves the center by 200.
            this.overview.centerOn(center.getX(), center.getY() - 0.5 * this.overview.view.getVisibleRect().getHeight() / this.overview.view.getZoom(), 0.5);
            if (!abort) {
               break;
            }
         case KeyEvent.VK_DOWN:
            center = this.overview.view.getCenter();
            this.overview.centerOn(center.getX(), center.getY() + 0.5 * this.overview.view.getVisibleRect().getHeight() / this.overview.view.getZoom(), 0.5);
         }

      }
   }
}
