/*
 * Feeds loaded offline regions into the controller and then notifies the optional load callback.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.offline.api.OfflineRegionsListener;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;

import java.util.List;

final class OfflineItemsListener implements OfflineRegionsListener {

	private final OfflineSearchController owner;
	private final LoadCallback callback;

	@Override
	public final void onRegionsLoaded(OfflineInstanceId id, List regions) {
		OfflineSearchController controller = owner;
		LoadCallback loadCallback = callback;
		// The list has to be stored before the refresh, which rebuilds the results from
		// offlineItems; the callback runs last so it sees the rebuilt results. The id argument is
		// not used.
		controller.offlineItems = regions;
		controller.refreshSearchResults();
		if (loadCallback != null) {
			loadCallback.onLoaded();
		}
	}

	OfflineItemsListener(OfflineSearchController offlineCallback, LoadCallback callback) {
		owner = offlineCallback;
		this.callback = callback;
	}

}
