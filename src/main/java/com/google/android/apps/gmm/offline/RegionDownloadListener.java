/*
 * Handles the result of one region download request and turns it into a callback outcome. onResult
 * tests the result bits in order: bit 1 reports failure after status handling, bit 2 starts a
 * follow-up download, and bit 4 reports completion. With none of these bits set, the outcome
 * depends on whether offline is enabled. onError maps a cancellation, a failure event or a bare
 * error code to the matching outcome. Every path ends in one callback call, except the follow-up
 * download, which leaves that call to the new listener.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.offline.download.DownloadListener;
import com.google.android.apps.gmm.offline.download.OfflineDownloadManager;
import com.google.android.apps.gmm.offline.events.OfflineEventTag;
import com.google.android.apps.gmm.offline.events.bus.DispatchTask;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.metrics.OfflineStats;
import com.google.android.gms.clearcut.u;
import com.google.au.proto.RouteQuery;
import com.google.au.proto.TimedEvent;
import com.google.au.proto.TypeCodes;
import com.google.common.logging.proto.offline.StatusCode;
import com.google.maps.gmm.proto3.DownloadSettings;
import com.google.maps.gmm.proto3.DownloadTask;
import com.google.maps.gmm.proto3.Duration;
import com.google.maps.gmm.proto3.Level2;
import com.google.maps.gmm.proto3.Measure;
import com.google.maps.gmm.proto3.OutcomeType;
import com.google.maps.gmm.proto3.Result;
import com.google.maps.gmm.proto3.Settings2;
import com.google.maps.gmm.proto3.Tick;

final class RegionDownloadListener implements DownloadListener
{

	private final DownloadTask request;
	private final int mode;
	private final OfflineResultCallback callback;
	private final OfflineInstanceId regionListener;
	private final OfflineEventRecorder owner;
	private final EditableLocation locationProvider;

	RegionDownloadListener(OfflineEventRecorder owner, DownloadTask request, int mode, OfflineInstanceId regionListener,
			EditableLocation locationProvider, OfflineResultCallback callback)
	{
		this.owner = owner;
		this.request = request;
		this.mode = mode;
		this.regionListener = regionListener;
		this.locationProvider = locationProvider;
		this.callback = callback;
	}

	@Override
	public final void onResult(TimedEvent event)
	{
		OfflineEventRecorder owner = this.owner;
		DownloadTask request = this.request;
		int mode = this.mode;
		OfflineInstanceId regionListener = this.regionListener;
		EditableLocation locationProvider = this.locationProvider;
		OfflineResultCallback callback = this.callback;
		Result result = owner.backend.getResult(event);
		Duration seconds0 = result.duration;
		// A missing duration reads as the default instance, so the histogram is updated only when
		// seconds is positive.
		if ((seconds0 == null ? Duration.DEFAULT_INSTANCE : seconds0).seconds > 0L)
		{
			Duration seconds1 = result.duration;
			long duration = (seconds1 == null ? Duration.DEFAULT_INSTANCE : seconds1).seconds;
			ClearcutTimingEvent timing = (ClearcutTimingEvent) owner.settingsStore.delegate.get(OfflineStats.autodownloadStorageDeficitMegaBytes);
			// Divides by 1,048,576 and rounds, treating the value as bytes, e.g. 3,145,728 gives 3
			// and 1,572,864 rounds up to 2.
			long megaBytes = Math.round(duration / 1048576.0D);
			u histogram = timing.histogram;
			// No sample is recorded when the timing event has no histogram.
			if (histogram != null)
			{
				histogram.b(megaBytes);
			}
		}

		// The bits are tested in this order, so a result with both bit 1 and bit 4 set is reported
		// as failed.
		if ((result.count & 1) != 0)
		{
			Settings2 settings1 = result.settings;
			// A zero from forNumber is replaced by TypeCodes.FIRST; handleStatus acts only on
			// TypeCodes.FOURTH.
			int index = TypeCodes.forNumber((settings1 == null ? Settings2.DEFAULT_INSTANCE : settings1).level);
			owner.handleStatus(index == 0 ? TypeCodes.FIRST : index);
			DownloadSettings settings2 = request.settings;
			// Missing request settings fall back to the default instance, because reportEvent
			// throws on null settings.
			OfflineEventRecorder.reportEvent(settings2 == null ? DownloadSettings.DEFAULT_INSTANCE : settings2, OutcomeType.FAILED, event, 0, callback);
		}
		else if ((result.count & 2) == 2)
		{
			Tick tick = result.tick;
			long timestamp = (tick == null ? Tick.DEFAULT_INSTANCE : tick).timestamp;

			OfflineDownloadManager downloader = owner.networkClient;
			RouteQuery location = request.location;
			RouteQuery route = location == null ? RouteQuery.DEFAULT_INSTANCE : location;
			AccountId accountId = regionListener.getAccount();
			// A null account throws before any download starts.
			if (accountId == null)
			{
				throw new NullPointerException();
			}

			Tick tick2 = result.tick;
			// The follow-up listener gets the same request, mode, region and callback, so its
			// result goes through this same logic.
			downloader.download(route, accountId, locationProvider, (tick2 == null ? Tick.DEFAULT_INSTANCE : tick2).timestamp,
					new RegionDownloadListener(owner, request, mode, regionListener, locationProvider, callback));
		}
		else if ((result.count & 4) == 4)
		{
			Measure measure = result.measure;
			measure = (measure == null ? Measure.DEFAULT_INSTANCE : measure);

			// Only in LEVEL_TWO mode is an OfflineEventTag dispatched, and it runs on the bus's
			// executor rather than on this thread.
			if (mode == Level2.LEVEL_TWO)
			{
				EventBusHolder bus = owner.downloadQueue;
				OfflineEventTag tag = new OfflineEventTag();
				bus.executor.execute(new DispatchTask(bus, tag));
			}
			DownloadSettings settings3 = request.settings;
			OfflineEventRecorder.reportEvent(settings3 == null ? DownloadSettings.DEFAULT_INSTANCE : settings3, OutcomeType.COMPLETED, event, 0, callback);
		}
		else
		{
			// A null offlineEnabled value and a false one both take this branch. For a syncable
			// key the upgrade-shown flag is cleared, and the raw event goes to onRawResponse
			// instead of a built outcome.
			if (!Boolean.TRUE.equals(owner.backend.options.source.offlineEnabled.get()))
			{
				PreferenceStore prefs = owner.prefs;
				SettingKey key = SettingKey.offlineAppUpgradeShown;
				if (key.isSyncable())
				{
					prefs.preferences.edit().putBoolean(key.toString(), false).apply();
				}
				callback.onRawResponse(event);
			}
			else
			{
				DownloadSettings settings5 = request.settings;

				// UNHANDLED_RESPONSE is passed as errorCode, but reportEvent records it only when
				// the event is null.
				OfflineEventRecorder.reportEvent(settings5 == null ? DownloadSettings.DEFAULT_INSTANCE : settings5, OutcomeType.UNHANDLED, event,
						StatusCode.UNHANDLED_RESPONSE, callback);
			}
		}
	}

	@Override
	public final void onError(@f.a.a_2 TimedEvent event, @f.a.a_2 int errorCode, boolean isCancelled)
	{
		OfflineEventRecorder owner = this.owner;
		DownloadTask request = this.request;
		OfflineResultCallback callback = this.callback;
		DownloadSettings settings;

		// Cancellation is checked first, so a cancelled call reports CANCELLED even when an event
		// or an error code is present.
		if (isCancelled)
		{
			settings = request.settings;
			OfflineEventRecorder.reportEvent(settings == null ? DownloadSettings.DEFAULT_INSTANCE : settings, OutcomeType.CANCELLED, null, 0, callback);
		}
		else if (event != null)
		{
			// The event's count field is mapped to a type code, with zero replaced by FIRST,
			// before the upgrade check.
			int index = TypeCodes.forNumber(event.count);
			owner.handleStatus(index == 0 ? TypeCodes.FIRST : index);
			settings = request.settings;

			OfflineEventRecorder.reportEvent(settings == null ? DownloadSettings.DEFAULT_INSTANCE : settings, OutcomeType.FAILED, event, 0, callback);
		}
		else
		{
			settings = request.settings;

			// With no event, errorCode is recorded; a zero errorCode leaves the outcome with only
			// settings and status.
			OfflineEventRecorder.reportEvent(settings == null ? DownloadSettings.DEFAULT_INSTANCE : settings, OutcomeType.ERROR, null, errorCode, callback);
		}
	}
}
