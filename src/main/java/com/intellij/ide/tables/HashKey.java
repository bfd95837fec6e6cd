/*
 * Keeps an id and a mutable offset; adjust adds the offset to a given time, and follow and
 * isSynced learn another clock's offset by asking it to adjust zero. The owner passed to register
 * is dropped, so each call yields an independent clock.
 */
package com.intellij.ide.tables;

/**
 * A clock that runs at a fixed offset from the time it is given.
 */
public final class HashKey implements Clock {

	private final long id;
	private long offset;

	private HashKey(long id, long offset) {
		this.id = id;
		this.offset = offset;
	}

	/**
	 * Returns a new clock with the given id and offset. The owner is not kept.
	 */
	public static Clock register(long id, long offset, Object owner) {
		return new HashKey(id, offset);
	}

	public int[] getTicks() {
		// Splits each long into its high then low int half, so id 0 and offset 5 give 0, 0, 0, 5.
		return new int[] {(int) (id >>> 32), (int) id, (int) (offset >>> 32), (int) offset};
	}

	public void follow(Clock otherClock) {
		offset = otherClock.adjust(0L);
	}

	public long adjust(long targetTime) {
		return targetTime + offset;
	}

	public void setOffset(long offset) {
		this.offset = offset;
	}

	public boolean isSynced(Clock otherClock) {
		return otherClock.adjust(0L) == offset;
	}
}
