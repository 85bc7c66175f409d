/*
 * Reads battery current, average current and capacity from Android's BatteryManager, and returns
 * Long.MIN_VALUE for each when the service is unavailable.
 */
package com.google.android.libraries.monitors.battery;

import android.content.Context;
import android.os.BatteryManager;

final class SystemBatterySource implements BatterySource {
	private final BatteryManager batteryManager;

	/**
	 * Creates a new source that retrieves battery sample data using BatteryManager.
	 *
	 * @param context The environment for this energy sample.
	 */
	public SystemBatterySource(Context context) {
		// getSystemService can return null. Every getter then returns Long.MIN_VALUE, which
		// BatteryMonitor treats as a missing reading and turns into a null snapshot.
		batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
	}

	@Override
	public long currentNow() {
		return (batteryManager != null) ? batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
				: Long.MIN_VALUE;
	}

	@Override
	public long currentAverage() {
		return (batteryManager != null) ? batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)
				: Long.MIN_VALUE;
	}

	@Override
	public long capacity() {
		return (batteryManager != null) ? batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
				: Long.MIN_VALUE;
	}
}
