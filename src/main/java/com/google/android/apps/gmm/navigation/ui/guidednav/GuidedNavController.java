/*
 * Presenter that hands all of its work to one AlongRouteSearchController, which it builds itself
 * from the constructor arguments. Only the listener and view go to the superclass; every other
 * argument is passed to the search controller. Each overridden method, covering the lifecycle
 * calls and state changes, forwards its call unchanged and does nothing else. As a result, the
 * search controller receives these calls in exactly the order the owner of this presenter makes
 * them.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.AbstractGuidedNavPresenter;
import com.google.android.apps.gmm.navigation.ui.search.SearchResultsView;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.clock.Clock;
import dagger.Lazy;
import javax.annotation.Nullable;

/**
 * Presenter that delegates to an {@link AlongRouteSearchController}.
 */
public final class GuidedNavController extends AbstractGuidedNavPresenter {

  /**
   * Built once in the constructor and never replaced, so every forwarded call reaches the same
   * instance.
   */
  private final AlongRouteSearchController searchController;

  public GuidedNavController(Clock clock, AnalyticsLogger analyticsLogger,
      GuidedNavListener
      guidedNavListener, NavigationView navigationView, EventBus eventBus, SearchStateListener
      searchStateListener, MapController mapController, ExecutorProvider
      executorProvider, AccountId accountId, PreferenceStore preferenceStore,
      DirectionsHistoryStore directionsHistoryStore, Lazy<AlertManager>
      routeAlertListener, Lazy<VoiceRecognizer> voiceRecognizer, Context
      context, boolean isFreeNav, SearchResultsView searchResultsView, int maxLineCount,
      NightModeManager nightModeManager) {
    super(guidedNavListener, navigationView);
    // The arguments are passed in a different order than they were received: analyticsLogger comes
    // first and clock follows navigationView. The boolean before nightModeManager is the fixed
    // literal false, not a value taken from the caller.
    searchController =
        new AlongRouteSearchController(
            analyticsLogger,
            guidedNavListener,
            navigationView,
            clock,
            eventBus,
            searchStateListener,
            mapController,
            executorProvider,
            accountId,
            preferenceStore,
            directionsHistoryStore,
            routeAlertListener,
            voiceRecognizer,
            context,
            isFreeNav,
            searchResultsView,
            maxLineCount,
            false, nightModeManager);
  }

  /**
   * oldState may be null, as its annotation allows, and is passed through as it is.
   */
  @Override
  public final void onStateChanged(NavigationState newState, @Nullable NavigationState oldState) {
    searchController.onStateChanged(newState, oldState);
  }
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // savedInstanceState is handed over untouched, so any restore logic lives entirely in the
    // search controller.
    searchController.onCreate(savedInstanceState);
  }
  @Override
  public final void onStart() {
    searchController.onStart();
  }
  @Override
  public final void onStop() {
    searchController.onStop();
  }
  @Override
  public final void onDestroy() {
    searchController.onDestroy();
  }
}
