/*
 * Runs on every third scheduler cycle and detects a stalled refresh chain. If the refresh task has
 * recorded no time since the previous check, it counts a stuck thread and logs one chained
 * snapshot of the relevant threads' stacks. It may also register a watchdog when a server flag is
 * set. It then queues the next cycle and records the time of this check.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.holder.ManagerHolder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.TypedThread;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.OfflineStats;
import com.google.android.gms.clearcut.i_2;
import com.google.au.proto.PriorityLevels;

import java.util.List;
import java.util.Map;

final class ThreadStallChecker implements Runnable
{

	private final AnrWatchdogRegistrar					callback;
	private final OfflineRefreshScheduler				owner;
	private final ManagerHolder							offlineSettings;
	private final ServerParameters						networkConfig;
	private final com.google.android.libraries.d.a_2	clock;
	private final StackTraceUtil						stackTraceHelper;

	ThreadStallChecker(OfflineRefreshScheduler owner, com.google.android.libraries.d.a_2 clock, ManagerHolder offlineSettings,
			StackTraceUtil stackTraceHelper, ServerParameters networkConfig, AnrWatchdogRegistrar callback)
	{
		this.owner = owner;
		this.clock = clock;
		this.offlineSettings = offlineSettings;
		this.stackTraceHelper = stackTraceHelper;
		this.networkConfig = networkConfig;
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		long now = clock.c();
		synchronized (owner)
		{
			// When stopped or disabled, the refresh time is set to now, so the first check after a
			// restart reports nothing; no next cycle is queued, which ends the chain.
			if (!owner.started || !owner.isRefreshEnabled())
			{
				owner.lastElapsedTime = now;
			}
			else
			{

				// The refresh task has not run since the previous check.
				if (owner.lastElapsedTime < owner.lastRunTime)
				{
					// The counter is incremented only when the metrics store supplies a builder.
					i_2 counter = ((ClearcutEventBuilder) offlineSettings.delegate.get(OfflineStats.stuckThreadCount)).builder;
					if (counter != null)
					{
						counter.a(0L, 1L);
					}
					StackTraceSnapshot caused = null;
					StackTraceSnapshot result = null;
					for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet())
					{
						Thread thread = entry.getKey();
						StackTraceElement[] trace = entry.getValue();
						StackTraceSnapshot result_;
						// A thread is included if it is a typed thread of a listed pool type or if
						// its stack holds an app frame. Other threads are skipped, and caused
						// keeps pointing at the last included snapshot.
						if ((!(thread instanceof TypedThread)
								|| !StackTraceUtil.backgroundThreadPools.contains(((TypedThread) thread).getThreadType()))
								&& !StackTraceUtil.hasAppFrame(trace))
						{
							result_ = caused;
						}
						else
						{
							// Chains the snapshots so the first one carries all others as causes.
							result_ = StackTraceUtil.snapshotThread(thread, trace);
							if (result == null)
							{
								result = result_;
							}
							else
							{
								if (caused == null)
								{
									// caused is non-null here, because an earlier included thread
									// already set both result and caused.
									throw new NullPointerException();
								}
								// Each new snapshot becomes the cause of the previous one, so
								// result heads a chain in iteration order, e.g. threads A, B and C
								// give A caused by B caused by C.
								caused.initCause(result_);
							}
						}
						caused = result_;
					}

					if (result != null)
					{
						// Nothing is logged when no thread qualifies.
						Logger.logException(result);
					}
					List<Integer> modeList = networkConfig.getOfflineMapsParameters().featureFlags;
					// The watchdog is registered only when the flags contain LEVEL_FIVE minus one.
					if (modeList.contains(PriorityLevels.LEVEL_FIVE - 1))
					{
						callback.register();
					}
				}

				owner.scheduleNextCycle();
			}
			// Recorded on every run, so the next check compares the refresh time against this one.
			owner.lastRunTime = now;
		}
	}
}
