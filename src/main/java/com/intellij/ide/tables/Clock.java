package com.intellij.ide.tables;

/**
 * Declares ticks, following another instance, offsets, time adjustment and sync checks.
 */
public interface Clock {

	int[] getTicks();

	void follow(Clock otherClock);

	long adjust(long targetTime);

	void setOffset(long offset);

	boolean isSynced(Clock otherClock);
}
