package com.google.android.libraries.monitors;

/**
 * Called on the polling thread while the monitor's lock is held.
 */
public interface SnapshotListener<T> {
	/** Called when a new snapshot is taken. */
	void onSnapshot();
}
