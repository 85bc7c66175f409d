/*
 * When its owner is started and enabled, copies the backend's current stats into a builder. The
 * quota object then fills in more fields, the event is tagged with the STATS_UPDATE reason, and it
 * is logged through the listener.
 */
package com.google.android.apps.gmm.offline;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.offline.routes.OfflineEventLogger;
import com.google.common.logging.proto.offline.OfflineStatsEvent;
import com.google.common.logging.proto.offline.OfflineStatsEventBuilder;
import com.google.common.logging.proto.offline.StatusCode;

final class OfflineStatusReporter implements Runnable
{
	private final PeriodicSyncTask		owner;
	private final OfflineBackend		source;
	private final OfflineEventLogger	listener;
	private final DownloadQuota			converter;

	OfflineStatusReporter(PeriodicSyncTask owner, OfflineBackend source, OfflineEventLogger listener, DownloadQuota converter)
	{
		this.owner = owner;
		this.source = source;
		this.listener = listener;
		this.converter = converter;
	}

	@Override
	public final void run()
	{
		// The owner's lock is held only for the flag check, so reading and logging the stats do
		// not block the owner. A stop that happens just after the check does not keep this run
		// from logging.
		synchronized (owner)
		{
			if (!owner.started || !owner.isEnabled())
			{
				return;
			}
		}
		bk storage = source.getStats();
		// Stats equal to the default instance mean there is nothing to report, so no event is
		// logged.
		if (!storage.equals(OfflineStatsEvent.DEFAULT_INSTANCE))
		{
			bl builder = (bl) storage.a(br.e, null);
			builder.G();
			bk instance = builder.b_3;
			// Copies the current stats into the new builder.
			ds.a.a(instance.getClass()).b(instance, storage);
			OfflineStatsEventBuilder statsBuilder = converter.fillStats((OfflineStatsEventBuilder) builder);
			int reason = StatusCode.STATS_UPDATE;
			statsBuilder.G();
			OfflineStatsEvent event = (OfflineStatsEvent) statsBuilder.b_3;
			// Reason values are stored minus one, and bit 0x100000 marks the field as set. A zero
			// reason throws.
			if (reason == 0)
			{
				throw new NullPointerException();
			}
			event.bitField0 |= 0x100000;
			event.reason = reason - 1;
			listener.log((OfflineStatsEvent) statsBuilder.L());
		}
	}
}
