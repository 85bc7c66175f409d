package com.google.android.libraries.monitors.battery;

/**
 * Contains a sample of the device's battery current, obtained through a source.
 */
public final class BatterySample {

	/**
	 * In microamperes. The view treats positive values as charging.
	 */
	public final long currentNow;
	public final long currentAverage;

	public BatterySample(long currentNow, long currentAverage) {
		this.currentNow = currentNow;
		this.currentAverage = currentAverage;
	}
}
