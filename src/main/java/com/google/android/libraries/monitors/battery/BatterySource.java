package com.google.android.libraries.monitors.battery;

/**
 * Each method returns Long.MIN_VALUE when the reading is unavailable.
 */
interface BatterySource {

	/** Returns the battery's current, in microamperes. */
	long currentNow();

	/** Returns the battery's average current, in microamperes. */
	long currentAverage();

	/** Returns the battery's capacity, from 0 to 100. */
	long capacity();
}
