/*
 * Holds the four edges of a box as plain mutable doubles: left, top, right and bottom.
 */
package app.placement;

final class Bounds {
    double left;
    double top;
    double right;
    double bottom;

    public Bounds(
       double left,
       double top,
       double right,
       double bottom
       ) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
