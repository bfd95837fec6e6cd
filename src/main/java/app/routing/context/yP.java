package app.routing.context;

import java.awt.Graphics2D;

/**
 * Paints the port of an owner.
 */
public interface yP {
	void b(GP portOwner, Graphics2D g);
}
