package com.google.android.apps.gmm.startpage.cards3;

import android.app.Activity;
import android.net.NetworkInfo;

import com.google.android.apps.gmm.base.app.api.AccountManager2;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.offline.api.OfflineSearchResultsSource;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.region.RegionDownloadState;
import com.google.android.apps.gmm.shared.net.PreferenceStore;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.startpage.viewmodel.ListCardModel;
import com.google.common.collect.ImmutableList;
import com.google.protos.messages.RequestType;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Lightweight controller for making sure that the offline maps card is showing on the start page
 * even when offline.
 */
public class OfflineSearchController implements OfflineSearchResultsSource {

	/**
	 * Fields hold what each OfflineMapCard and the card list need; they are captured once and
	 * never reassigned.
	 */
	private final Activity activity;
	private final AccountManager2 application;
	private final Provider<OfflineProvider> offlineStoreProvider;
	private final AccountManager2 loginManager;
	private final PreferenceStore networkMonitor;

	@Nullable
	private final StartPageModel startPageModel;

	/**
	 * Replaced wholesale by OfflineItemsListener on every regions load. Its order is the order of
	 * the cards built below.
	 */
	public List<OfflineRegion> offlineItems;

	@Nullable
	private OfflineMapsCardList searchResults;

	OfflineSearchController(
			Activity activity, AccountManager2 application,
			AccountManager2 loginManager,
			PreferenceStore networkMonitor, OfflineManager offlineManager,
			Provider<OfflineProvider> offlineStoreProvider,
			@Nullable StartPageModel startPageModel, LoadCallback callback) {
		this.activity = activity;
		this.application = application;
		this.offlineStoreProvider = offlineStoreProvider;
		this.loginManager = loginManager;
		this.networkMonitor = networkMonitor;
		// Empty until the first regions callback, so the first refresh finds no complete region
		// and leaves searchResults null.
		offlineItems = ImmutableList.of();

		this.startPageModel = startPageModel;

		// Runs before the listener is registered, so the initial state is computed against the
		// empty list.
		refreshSearchResults();

		offlineManager.addRegionsListener(new OfflineItemsListener(this, callback));
	}

	/**
	 * Returns a ListCardModel representing the offline item search results (offline maps card). This
	 * could be null if no search should be executed based on the current state of the controller
	 * the startpage cache, or the device connectivity status.
	 */
	@Override
	@Nullable
	public final ListCardModel getSearchResults() {
		return searchResults;
	}

	/**
	 * Whether searchResults should be displayed or not is dependent on whether we are currently
	 * handling a startpage request, the current search query and the device connectivity status.
	 */
	final void refreshSearchResults() {
		// Cleared first so that every early return below leaves no results rather than stale ones.
		searchResults = null;
		if (!this.loginManager.isSigningIn()) {
			return;
		}
		// A null or unloaded model, or any pending request other than SEARCH, yields no results.
		if (this.startPageModel == null || !this.startPageModel.getLoaded()
				|| this.startPageModel.getPendingRequest() != RequestType.SEARCH
				|| this.startPageModel.getPendingRequest() != RequestType.SEARCH) {
			return;
		}

		// Offline mode counts as no network whatever NetworkInfo reports, and a null NetworkInfo
		// also counts as none.
		boolean hasNetwork;
		if (!networkMonitor.offlineMode.isEnabled()) {
			NetworkInfo networkInfo = networkMonitor.activeNetworkInfo;
			hasNetwork = networkInfo != null ? networkInfo.isAvailable() : false;
		} else {
			hasNetwork = false;
		}
		// The offline card is only built when there is no network.
		if (hasNetwork) {
			return;
		}

		// Only show offline search results when at least one map is downloaded.
		boolean atLeastOneFullRegionFound = false;
		for (OfflineRegion offlineRegion : offlineItems) {
			if (offlineRegion.getRegionState() == RegionDownloadState.COMPLETE) {
				atLeastOneFullRegionFound = true;
				break;
			}
		}
		if (!atLeastOneFullRegionFound) {
			return;
		}

		offlineItems.size();

		// The checks above already required a pending SEARCH, so this is true here and only
		// COMPLETE regions become cards.
		boolean isSearch = startPageModel.getPendingRequest() == RequestType.SEARCH;

		List<OfflineRegion> regions = this.offlineItems;

		// Cards keep the order of offlineItems.
		List<ExtendedItem> orderedRegions = new ArrayList<>();
		for (OfflineRegion region : regions) {
			// When searching, only complete regions are listed.
			if (!isSearch || region.getRegionState() == RegionDownloadState.COMPLETE) {
				orderedRegions.add(new OfflineMapCard(activity, application, this.offlineStoreProvider, region, isSearch));
			}
		}

		searchResults = new OfflineMapsCardList(activity, application, this.offlineStoreProvider, orderedRegions, isSearch);
	}
}
