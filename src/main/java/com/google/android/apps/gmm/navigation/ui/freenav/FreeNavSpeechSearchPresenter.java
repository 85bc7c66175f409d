/*
 * Speech-search presenter for free navigation built on AbstractSearchPresenter; the superclass
 * constructor receives every dependency except the context. It tracks the latest FreeNavState.
 * SpeechSearchStateSubscriber, registered for FreeNavEvents in subscribeToEvents, passes each new
 * state and the previous one to updateState and then stores the new one in state. A spoken result
 * is confirmable only while that state is active and its reroute plan has a destination. The
 * confirmation label is a localized string with the query inserted.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import android.content.Context;

import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.location.probability.LocationProbability;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStatus;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavState;
import com.google.android.apps.gmm.navigation.ui.search.AbstractSearchPresenter;
import com.google.android.apps.gmm.navigation.ui.search.SearchResultsView;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.TripDetailsBuilder;
import com.google.common.c.ge;
import com.google.common.c.gf;

import dagger.Lazy;
import javax.annotation.Nullable;

/**
 * Presenter for viewing and interacting with the free nav speech search view.
 */
public final class FreeNavSpeechSearchPresenter extends AbstractSearchPresenter {

  /**
   * The same bus passed to the superclass, kept here to add and remove this class's own
   * FreeNavEvents handler.
   */
  private final EventBus eventBus2;

  private final Context context;

  /**
   * Null until the first FreeNavEvents arrives. SpeechSearchStateSubscriber passes the old value
   * to updateState before replacing it, so the first update sees null as the previous state.
   */
  public FreeNavState state;

  /**
   * @see AbstractSearchPresenter
   */
  public FreeNavSpeechSearchPresenter(
      AnalyticsLogger analyticsLogger,
      NavigationUiComponent component,
      NavigationViewController navigationViewController,
      Clock clock,
      EventBus eventBus1,
      SearchStateListener searchStateListener,
      MapController mapController,
      ExecutorProvider executorProvider,
      AccountId accountId,
      PreferenceStore preferenceStore,
      DirectionsHistoryStore directionsHistoryStore,
      Lazy<AlertManager> lazyAlertManager,
      Lazy<VoiceRecognizer> lazyVoiceRecognizer,
      Context context,
      boolean isTwoColumn,
      SearchResultsView searchResultsView,
      int locationProviderKey,
      NightModeManager nightModeManager) {
    super(analyticsLogger, component, navigationViewController, clock, eventBus1,
        searchStateListener, mapController, executorProvider, accountId,
        preferenceStore, directionsHistoryStore, lazyAlertManager, lazyVoiceRecognizer, isTwoColumn,
        searchResultsView, locationProviderKey, nightModeManager);
    this.eventBus2 = eventBus1;
    this.context = context;
    this.state = null;
  }

  /**
   * Begins listening to events on the event bus.
   */
  @Override
  public final void subscribeToEvents() {
    super.subscribeToEvents();
    // Unlike the other free-nav subscribers, which name the UI thread, no thread type is given for
    // this one.
    eventBus2.registerHandlers(this, (ge) new gf<Class<?>, TypedEvent<?>>().
        a(FreeNavEvents.class, new SpeechSearchStateSubscriber<FreeNavSpeechSearchPresenter>(
            FreeNavEvents.class, this)).a());
  }

  /**
   * Stops listening to events on the event bus.
   */
  @Override
  public final void unsubscribeFromEvents() {
    super.unsubscribeFromEvents();
    // This unregisters after the superclass, the reverse of the order used in subscribeToEvents.
    eventBus2.postQuietly(this);
  }

  @Override
  protected final boolean isConfirmable(NavigationStatus navigationStatus) {
    FreeNavState status = (FreeNavState) navigationStatus;
    // isActive() is checked first, so the destination is read only for an active state.
    return status.isActive() && (status.reroutePlan.destination != null);
  }

  @Override
  protected final void onSpeechSearchResult(
      TripDetailsBuilder latLng, NavigationStatus navigationStatus, boolean pauseOnNavigating) {
  }

  @Override
  @Nullable
  protected final LocationProbability getSpeechSearchTarget(NavigationStatus navigationStatus) {
    // No target is returned for any status.
    return null;
  }

  /**
   * Returns the spoken confirmation text for the given query.
   */
  @Override
  protected final String getLabelFor(String str) {
    return context.getString(R.string.DA_SPEECH_SEARCH_FREE_NAV_CONFIRMATION, str);
  }
}
