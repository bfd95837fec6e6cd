/*
 * Holds what every feature shares: a fixed priority, a visibility flag and an item list. The list
 * stays null until setItems installs it, and only code in this package can call setItems.
 * Subclasses supply applyTo and reset.
 */
package app.placement;

import b.b.y_;

/**
 * Priority is fixed at construction. A new instance starts hidden and has no item list until
 * setItems is called.
 */
abstract class Feature {
	public static final int
		STATE_IDLE = 0,
		STATE_ACTIVE = 1;
	
	/**
	 * Not set anywhere in the code shown here.
	 */
	protected int index;
	protected b.q.G items;
	private boolean visible;
	private int priority;
	
	public Feature(int priority) {
		this.priority = priority;
		this.visible = false;
	}
	
	public int getPriority() {
		return priority;
	}
	
	public b.q.G getItems()	{
		return items;
	}
	
	public boolean isVisible() {
		return visible;
	}
	
	public void setVisible(boolean v) {
		visible = v;
	}

	void setItems(b.q.G l) {
		items = l;
	}
	
	public abstract void applyTo(y_ map);
	
	public abstract void reset();
}
