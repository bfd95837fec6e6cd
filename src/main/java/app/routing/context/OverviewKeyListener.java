package app.routing.context;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

class OverviewKeyListener implements KeyListener {
   private final Cv overview;

   OverviewKeyListener(Cv overview) {
      this.overview = overview;
   }

   public void keyTyped(KeyEvent event) {
   }

   public void keyReleased(KeyEvent event) {
   }

   public void keyPressed(KeyEvent event) {
      boolean abort = NodeRealizer.v;
      // Keys are ignored unless the property is exactly Boolean.TRUE. A null or any other value
      // disables navigation.
      if (Boolean.TRUE.equals(this.overview.getClientProperty("Overview.AllowKeyboardNavigation"))) {
         Point2D center;
         // 107/109 zoom in and out, the arrow keys scroll by half the visible area
         switch(event.getKeyCode()) {
         // 109 is KeyEvent.VK_SUBTRACT and 107 is VK_ADD. Each press divides or multiplies getZoom()
         // by 1.25, so 2.0 becomes 1.6 or 2.5.
         case 109:
            this.overview.c.setZoom(this.overview.c.getZoom() / 1.25);
            this.overview.c.updateView();
            if (!abort) {
               break;
            }
         case 107:
            this.overview.c.setZoom(this.overview.c.getZoom() * 1.25);
            this.overview.c.updateView();
            if (!abort) {
               break;
            }
         // 37, 39, 38 and 40 are VK_LEFT, VK_RIGHT, VK_UP and VK_DOWN. The shift is half of
         // getVisibleRect()'s width or height divided by getZoom(), so 800 at 2.0 moves the center by 200.
         case 37:
            center = this.overview.c.getCenter();
            this.overview.y(center.getX() - 0.5 * this.overview.c.getVisibleRect().getWidth() / this.overview.c.getZoom(), center.getY(), 0.5);
            if (!abort) {
               break;
            }
         case 39:
            center = this.overview.c.getCenter();
            this.overview.y(center.getX() + 0.5 * this.overview.c.getVisibleRect().getWidth() / this.overview.c.getZoom(), center.getY(), 0.5);
            if (!abort) {
               break;
            }
         case 38:
            center = this.overview.c.getCenter();
            this.overview.y(center.getX(), center.getY() - 0.5 * this.overview.c.getVisibleRect().getHeight() / this.overview.c.getZoom(), 0.5);
            if (!abort) {
               break;
            }
         case 40:
            center = this.overview.c.getCenter();
            this.overview.y(center.getX(), center.getY() + 0.5 * this.overview.c.getVisibleRect().getHeight() / this.overview.c.getZoom(), 0.5);
         }

      }
   }
}
