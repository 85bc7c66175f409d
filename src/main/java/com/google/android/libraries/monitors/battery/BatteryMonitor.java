/*
 * Polls the device battery every 200 ms through a SystemBatterySource and turns each reading into
 * a BatterySample of instantaneous and average current.
 */
package com.google.android.libraries.monitors.battery;

import android.content.Context;

import com.google.android.libraries.monitors.PollingMonitor;

import java.util.concurrent.ThreadFactory;

public class BatteryMonitor extends PollingMonitor {
	private static final String TAG = BatteryMonitor.class.getSimpleName();
	private static final long NULL_VALUE = Long.MIN_VALUE;
	private final BatterySource source;

	/**
	 * Creates a new battery monitor.
	 *
	 * @param threadFactory ThreadFactory to be injected in the underlying executor.
	 */
	public BatteryMonitor(@javax.annotation.Nullable ThreadFactory threadFactory, Context context) {
		super(threadFactory, 200);
		source = new SystemBatterySource(context);
	}

	@Override
	public final synchronized Object takeSnapshot() {
		final long currentNow = source.currentNow();
		final long currentAverage = source.currentAverage();
		final long capacity = source.capacity();

		BatterySample sample = null;
		// Long.MIN_VALUE marks a reading the source could not get. If any of the three values is
		// missing, the snapshot is null and PollTask notifies no listeners. Capacity is read only
		// for this check.
		if (currentNow != NULL_VALUE && currentAverage != NULL_VALUE && capacity != NULL_VALUE) {
			sample = new BatterySample(currentNow, currentAverage);
		}
		return sample;
	}

}
