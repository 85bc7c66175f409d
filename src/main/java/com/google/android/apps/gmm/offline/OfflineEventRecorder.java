/*
 * Holds the offline download collaborators and turns download results into recorded outcomes.
 * handleStatus reacts to an upgrade-required status code and stores a shown flag when the setting
 * key allows it. reportEvent builds a DownloadOutcome protobuf from settings, a status, and either
 * an event or an error code, then hands it to the callback's onResponse.
 */
package com.google.android.apps.gmm.offline;

import com.google.ag.br;
import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.offline.download.OfflineDownloadManager;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.events2.OfflineStorageManager;
import com.google.android.apps.gmm.offline.holder.ManagerHolder;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.au.proto.TimedEvent;
import com.google.au.proto.TypeCodes;
import com.google.maps.gmm.proto3.DownloadOutcome;
import com.google.maps.gmm.proto3.DownloadOutcomeBuilder;
import com.google.maps.gmm.proto3.DownloadSettings;

public class OfflineEventRecorder
{
	public final EventBusHolder downloadQueue;
	public final PreferenceStore prefs;
	private final OfflineStorageManager regionStore;
	public final OfflineDownloadManager networkClient;
	public final ManagerHolder settingsStore;

	public final OfflineBackend	backend;

	public OfflineEventRecorder(
			EventBusHolder downloadQueue,
			PreferenceStore prefs,
			OfflineStorageManager regionStore,
			OfflineDownloadManager networkClient,
			ManagerHolder settingsStore,
			OfflineBackend backend)
	{
		this.downloadQueue = downloadQueue;
		this.prefs = prefs;
		this.regionStore = regionStore;
		this.networkClient = networkClient;
		this.settingsStore = settingsStore;
		this.backend = backend;
	}

	/**
	 * Acts only when code equals TypeCodes.FOURTH and the stored flag is still false, with a
	 * missing flag read as false; every other code is ignored. The flag is written only for a
	 * syncable key, so with a non-syncable key onAppUpgradeRequired runs again on each such
	 * status.
	 */
	final void handleStatus(int code)
	{
		if (code == TypeCodes.FOURTH && !prefs.getBoolean(SettingKey.offlineAppUpgradeShown, false))
		{
			regionStore.onAppUpgradeRequired();
			SettingKey key = SettingKey.offlineAppUpgradeShown;
			if (key.isSyncable())
			{
				prefs.preferences.edit().putBoolean(key.toString(), true).apply();
			}
		}
	}

	/**
	 * Null settings or a zero status throws NullPointerException. status and errorCode are stored
	 * minus one, e.g. status 3 is written as outcome 2. A non-null event is recorded and errorCode
	 * is ignored; errorCode is recorded only when event is null and errorCode is non-zero.
	 */
	static void reportEvent(DownloadSettings settings, int status, @f.a.a_2 TimedEvent event, @f.a.a_2 int errorCode, OfflineResultCallback callback)
	{
		DownloadOutcomeBuilder builder = (DownloadOutcomeBuilder) DownloadOutcome.DEFAULT_INSTANCE.a(br.e, null);
		
		builder.G();
		DownloadOutcome instance = (DownloadOutcome) builder.b_3;
		if (settings == null)
		{
			throw new NullPointerException();
		}
		instance.settings = settings;
		// Bit 1 marks settings as set; below, bit 4 marks the outcome, bit 2 the event and bit 8
		// the error code.
		instance.bitField0 |= 1;

		builder.G();
		instance = (DownloadOutcome) builder.b_3;
		if (status == 0)
		{
			throw new NullPointerException();
		}
		instance.bitField0 |= 4;
		instance.outcome = status - 1;

		if (event != null)
		{
			builder.G();
			instance = (DownloadOutcome) builder.b_3;
			instance.event = event;
			instance.bitField0 |= 2;
		}

		else if (errorCode != 0)
		{
			builder.G();
			instance = (DownloadOutcome) builder.b_3;
			instance.bitField0 |= 8;
			instance.errorCode = errorCode - 1;
		}

		// Only onResponse receives the built outcome here; onRawResponse is not called by this
		// method.
		callback.onResponse((DownloadOutcome) builder.L());
	}
}
