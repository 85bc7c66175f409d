/*
 * Stores five injected providers as public final fields, one per collaborator type. Each provider
 * is checked for null at construction, so code that reads these fields never sees a null provider.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.download.OfflineDownloadManager;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.events2.OfflineStorageManager;
import com.google.android.apps.gmm.offline.holder.ManagerHolder;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

public final class OfflineComponentFactory2
{
	
	public final f.b.b_2<EventBusHolder> downloadQueue;
	public final f.b.b_2<PreferenceStore> prefs;
	public final f.b.b_2<OfflineStorageManager> regionStore;
	public final f.b.b_2<OfflineDownloadManager> networkClient;
	public final f.b.b_2<ManagerHolder> settingsStore;

	/**
	 * Arguments are checked left to right. The first null one throws before any later argument is
	 * examined.
	 */
	@f.b.a_2
	public OfflineComponentFactory2(
			f.b.b_2<EventBusHolder> downloadQueueProvider,
			f.b.b_2<PreferenceStore> prefsProvider,
			f.b.b_2<OfflineStorageManager> regionStoreProvider,
			f.b.b_2<OfflineDownloadManager> networkClientProvider,
			f.b.b_2<ManagerHolder> settingsStoreProvider)
	{
		this.downloadQueue = checkNotNull(downloadQueueProvider, 1);
		this.prefs = checkNotNull(prefsProvider, 2);
		this.regionStore = checkNotNull(regionStoreProvider, 3);
		this.networkClient = checkNotNull(networkClientProvider, 4);
		this.settingsStore = checkNotNull(settingsStoreProvider, 5);
	}
	
	/**
	 * Returns the value unchanged when it is non-null. A null value throws NullPointerException
	 * with the 1-based argument index in the message, e.g. a null prefsProvider gives "Argument
	 * index: 2". The 93 is only the builder's starting capacity.
	 */
	static <T> T checkNotNull(T value, int index) {
		if (value == null) throw new NullPointerException(
				new StringBuilder(93)
				.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
				.append(index)
				.toString());
		else
			return value;
	}
	
}
