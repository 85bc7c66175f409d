/*
 * Adapts a FreeNavSpeechSearchPresenter to the car search callback and navigation lifecycle
 * interfaces. The constructor builds a CarSearchResultsController from the map renderer, its
 * projection, the event bus and a badge style. It then hands that controller to the presenter as
 * its search state. Lifecycle calls are forwarded to the presenter. The size, results-callback and
 * waypoint setters write straight into the results controller. onResume also empties the results
 * controller inside an update batch and invalidates its overlay.
 */
package com.google.android.apps.gmm.car.navigation.search;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.navigation.search.api.NavSearchCallback;
import com.google.android.apps.gmm.car.navigation.search.api.PlaceListCallback;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.internal.style.BadgeStyle;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationLifecycleListener;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent2;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.freenav.FreeNavSpeechSearchPresenter;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.apps.maps.R;

/** Car search surface backed by a free nav search presenter. */
public final class CarSearchController implements NavSearchCallback,
NavigationLifecycleListener {
	private final FreeNavSpeechSearchPresenter freeNavController;
	/**
	 * The same results controller is shared with the presenter, so the setters below change the
	 * state the presenter works with.
	 */
	private final CarSearchResultsController searchState;

	/**
	 * The projection and the renderer are both read from mapRendererProvider when this constructor
	 * runs. The account is also read from the account manager at that moment.
	 */
	public CarSearchController(
			com.google.android.libraries.d.a_2 clock,
			Context context,
			EventLogger uiEventLogger,
			ServerParameters serverParameters,
			EventBus eventBus,
			ExecutorProvider executorProvider,
			AccountManager2 accountManager,
			PreferenceStore appSettings,
			DirectionsHistoryStore directionsHistoryStore,
			dagger.b_2<AlertManager> alertManager,
			dagger.b_2<VoiceRecognizer> voiceRecognizer,
			SearchStateListener searchStateListener,
			AnalyticsLogger analyticsLogger,
			NavigationUiComponent2 navigationUiComponent,
			NavigationViewController navUiManager,
			MapController mapController,
			NightModeManager nightModeManager) {
		// The badge style combines the vector-map badge parameters from the server parameters with
		// the ad badge background color from resources.
		this.searchState = new CarSearchResultsController(
				navUiManager, uiEventLogger, clock,
				context,
				mapController.mapRendererProvider
				.provide().provide()
				.getProjection(),
				mapController.mapRendererProvider
				.provide().provide(),
				eventBus, null, new BadgeStyle(
						serverParameters.getVectorMapsParameters()
						.badgeParameters,
						context.getResources()
						.getColor(R.color.ad_badge_background_yellow)),
				true);

		// The presenter receives the results controller built above, false, and 9. The 9 is the
		// same count that getCount returns.
		this.freeNavController =
				new FreeNavSpeechSearchPresenter(
				analyticsLogger,
				navigationUiComponent,
				navUiManager, clock, eventBus, searchStateListener,
				mapController, executorProvider, accountManager.getSelectedAccount(),
				appSettings, directionsHistoryStore, alertManager, voiceRecognizer,
				context, false, searchState, 9, nightModeManager);
	}

	@Override
	public void onRestoreState(Bundle savedState) {
		freeNavController.onRestoreState(savedState);
	}

	@Override
	public void onPause() {
		freeNavController.onPause();
	}

	@Override
	public void onActivate() {
		freeNavController.onActivate();
	}

	@Override
	public void onSaveState(Bundle saveBundle) {
		freeNavController.onSaveState(saveBundle);
	}

	@Override
	public void onConfigChanged(Configuration newConfig) {
		freeNavController.onConfigChanged(newConfig);
	}

	@Override
	public void onResume() {
		// The presenter resumes first. The shared results controller is reset afterwards.
		this.freeNavController.onResume();
		CarSearchResultsController controller = this.searchState;
		// Resets the search results on the UI thread.
		ThreadType.UI_THREAD.verifyIsCurrent(true);
		// Markers, selection, selected index, scroll offset and visible results are all reset
		// between begin and end, so they change as one batch.
		controller.updateBatch.begin();
		ThreadType.UI_THREAD.verifyIsCurrent(true);
		controller.markers.clear();
		controller.clearSelection();
		controller.selectedIndex = 0;
		controller.scrollOffset = 0;
		controller.visibleResults.clear();
		controller.updateBatch.end();
		// The overlay is invalidated only after the batch has ended, so it redraws from the
		// emptied state.
		controller.overlay.invalidate();
	}

	@Override
	public void setSize(int initialSize, int resultOffset) {
		// initialSize and resultOffset are passed to setRange unchanged.
		searchState.setRange(initialSize, resultOffset);
	}

	@Override
	public void setSearchResults(@f.a.a_2 PlaceListCallback searchResults) {
		// The callback is stored directly in the results controller and replaces any earlier one.
		searchState.callback = searchResults;
	}

	@Override
	public void setSegments(Waypoint[] waypoints) {
		// The waypoints go into the controller's excludedTypes field.
		searchState.excludedTypes = waypoints;
	}

	@Override
	public int getCount() {
		// Fixed at 9, matching the value given to the presenter in the constructor.
		return 9;
	}
}
