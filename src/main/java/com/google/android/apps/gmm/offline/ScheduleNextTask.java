/*
 * Under the scheduler's lock, queues the next cycle only while the scheduler is started and
 * refresh is enabled; otherwise the chain of cycle tasks ends here.
 */
package com.google.android.apps.gmm.offline;

final class ScheduleNextTask implements Runnable
{

	private final OfflineRefreshScheduler	owner;

	ScheduleNextTask(OfflineRefreshScheduler owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		synchronized (owner)
		{
			if (owner.started && owner.isRefreshEnabled())
			{
				owner.scheduleNextCycle();
			}
		}
	}
}
