/*
 * While started and the refresh feature flag is on, runs two chains of tasks delayed by 10
 * minutes. On executor, a task records the latest refresh time and requeues itself. On
 * backgroundExecutor, each cycle either queues the next cycle or, every third time, runs a stall
 * check that compares the two timestamps. The helper tasks lock this object before they read or
 * write its public fields. start arms both chains once, and stop cancels the pending tasks and
 * resets the cycle count.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.holder.ManagerHolder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.PriorityLevels;
import com.google.common.util.a.ce;
import com.google.common.util.a.cg;

import java.util.concurrent.TimeUnit;

final class OfflineRefreshScheduler implements PeriodicTask2
{

	/**
	 * -1 means no time is recorded yet. lastElapsedTime is the clock reading at the latest
	 * refresh-task run; lastRunTime is the reading at start or at the latest stall check.
	 */
	public long					lastElapsedTime	= -1L;
	public long					lastRunTime		= -1L;
	/**
	 * Cycle position modulo 3; stop resets it to 0.
	 */
	private int					cycleCount		= 0;
	public boolean				started			= false;
	@f.a.a_2
	public ce<?>				pendingRefresh	= null;

	@f.a.a_2
	private ce<?>				pendingCycleTask	= null;
	private final ServerParameters	networkConfig;
	private final com.google.android.libraries.d.a_2	clock;
	private final Runnable		stallCheckTask;
	private final Runnable		checkTask;

	public final cg				executor;

	public final Runnable		refreshTask;
	private final cg			backgroundExecutor;

	public OfflineRefreshScheduler(ServerParameters networkConfig, com.google.android.libraries.d.a_2 clock, ManagerHolder offlineSettings,
			cg executor, cg backgroundExecutor, StackTraceUtil stackTraceHelper, AnrWatchdogRegistrar callback)
	{
		this.networkConfig = networkConfig;
		this.clock = clock;
		this.executor = executor;
		this.backgroundExecutor = backgroundExecutor;
		this.refreshTask = new RefreshTimestampTask(this, clock);
		this.checkTask = new ScheduleNextTask(this);
		this.stallCheckTask = new ThreadStallChecker(this, clock, offlineSettings, stackTraceHelper, networkConfig, callback);
	}

	@Override
	public final synchronized void start()
	{
		// Repeated start calls do nothing until stop. If the flag is off, started is still set but
		// nothing is scheduled, and the chains are not armed until stop and start run again.
		if (!started)
		{
			started = true;
			long now = clock.c();
			if (isRefreshEnabled())
			{
				// Both timestamps start equal, so the first stall check reports nothing as long as
				// the refresh task has run by then.
				lastElapsedTime = now;
				pendingRefresh = executor.a(refreshTask, 10L, TimeUnit.MINUTES);
				lastRunTime = now;
				scheduleNextCycle();
			}
		}
	}

	@Override
	public final synchronized void stop()
	{
		// cancel(false) lets a task that is already running finish. Such tasks check started under
		// the lock and then do not requeue.
		started = false;
		if (pendingRefresh != null)
		{
			pendingRefresh.cancel(false);
			pendingRefresh = null;
		}
		if (pendingCycleTask != null)
		{
			pendingCycleTask.cancel(false);
			pendingCycleTask = null;
		}
		cycleCount = 0;
	}

	// Every third cycle runs the stall check instead of only rescheduling.
	final void scheduleNextCycle()
	{
		// The counter runs 1, 2, 0, 1, ... After start, the first two cycles queue checkTask and
		// the third queues stallCheckTask, about 30 minutes in. The method is not synchronized,
		// but every shown caller holds this object's lock.
		cycleCount = (cycleCount + 1) % 3;
		if (cycleCount % 3 == 0)
		{
			pendingCycleTask = backgroundExecutor.a(stallCheckTask, 10L, TimeUnit.MINUTES);
		}
		else
		{
			pendingCycleTask = backgroundExecutor.a(checkTask, 10L, TimeUnit.MINUTES);
		}
	}

	public final synchronized boolean isRefreshEnabled()
	{
		// Reads the server parameters on each call, so a flag change takes effect at the next task
		// run. The value tested is LEVEL_THREE minus one.
		return networkConfig.getOfflineMapsParameters().featureFlags.contains(PriorityLevels.LEVEL_THREE - 1);
	}
}
