/*
 * Records the clock time on each run. While the scheduler is started and refresh is enabled, it
 * queues itself again on the scheduler's executor 10 minutes later. The stall check compares this
 * time with its own last run.
 */
package com.google.android.apps.gmm.offline;

import java.util.concurrent.TimeUnit;

final class RefreshTimestampTask implements Runnable
{

	private final OfflineRefreshScheduler				owner;
	private final com.google.android.libraries.d.a_2	clock;

	RefreshTimestampTask(OfflineRefreshScheduler owner, com.google.android.libraries.d.a_2 clock)
	{
		this.owner = owner;
		this.clock = clock;
	}

	@Override
	public final void run()
	{
		synchronized (owner)
		{
			// The time is stored before the started check, so it is updated even after the
			// scheduler stops.
			owner.lastElapsedTime = clock.c();
			if (owner.started && owner.isRefreshEnabled())
			{
				owner.pendingRefresh = owner.executor.a(owner.refreshTask, 10L, TimeUnit.MINUTES);
			}
		}
	}
}
