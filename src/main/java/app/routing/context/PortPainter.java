/*
 * Paint callback for a port, given the port's owner and the target graphics.
 */
package app.routing.context;

import java.awt.Graphics2D;

/**
 * Paints the port of an owner.
 */
public interface PortPainter {
	void paint(PortOwner portOwner, Graphics2D g);
}
