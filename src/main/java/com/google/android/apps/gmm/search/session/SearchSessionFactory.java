/*
 * Builds SearchResultsController instances from ten injected providers plus four arguments given
 * on each call. The constructor rejects any null provider. Create resolves each provider at call
 * time and rejects a null value with the argument's 1-based position in the message. The loading
 * indicator is the only argument allowed to be null and is passed through unchecked, which is why
 * the numbering skips 13.
 */
package com.google.android.apps.gmm.search.session;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.defaults.LoadingIndicator;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.search.api.SearchManager;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * An AutoFactory for {@link SearchResultsController}s.
 */
public final class SearchSessionFactory {

  private final Provider<Activity> activityProvider;

  private final Provider<ExecutorProvider> executorProvider;

  private final Provider<DirectionsHistoryStore> directionsHistoryStoreProvider;

  private final Provider<MapController> mapControllerProvider;

  /**
   * The provider yields a Lazy, and that Lazy, not a MapCamera, is what the controller receives.
   */
  private final Provider<Lazy<MapCamera>> mapCameraProvider;

  private final Provider<SearchStateListener> searchStateListenerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<OverlayControllerFactory> overlayControllerFactoryProvider;

  private final Provider<SearchManager> searchManagerProvider;

  @Inject
  public SearchSessionFactory(Provider<Activity> activityProvider,
      Provider<ExecutorProvider> executorProvider,
      Provider<DirectionsHistoryStore> directionsHistoryStoreProvider,
      Provider<MapController> mapControllerProvider,
      Provider<Lazy<MapCamera>> mapCameraProvider,
      Provider<SearchStateListener> searchStateListenerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<OverlayControllerFactory> overlayControllerFactoryProvider,
      Provider<SearchManager> searchManagerProvider) {
    this.activityProvider = requireNonNullArg(activityProvider, 1);
    this.executorProvider = requireNonNullArg(executorProvider, 2);
    this.directionsHistoryStoreProvider = requireNonNullArg(directionsHistoryStoreProvider, 3);
    this.mapControllerProvider = requireNonNullArg(mapControllerProvider, 4);
    this.mapCameraProvider = requireNonNullArg(mapCameraProvider, 5);
    this.searchStateListenerProvider = requireNonNullArg(searchStateListenerProvider, 6);
    this.eventLoggerProvider = requireNonNullArg(eventLoggerProvider, 7);
    this.analyticsLoggerProvider = requireNonNullArg(analyticsLoggerProvider, 8);
    this.overlayControllerFactoryProvider = requireNonNullArg(overlayControllerFactoryProvider, 9);
    this.searchManagerProvider = requireNonNullArg(searchManagerProvider, 10);
  }

  /**
   * Each call resolves every provider again, so the controller gets whatever values the providers
   * return at that moment.
   */
  public final SearchResultsController create(ResultCallback<SearchResult> resultsSink,
      ResultCallback<SearchResults> resultsHolder,
      @Nullable LoadingIndicator loadingIndicator, ResultHandler handler) {
    // Arguments are evaluated left to right, so the first null decides the reported index, e.g. a
    // null MapController together with a null handler reports 4.
    return new SearchResultsController(
        requireNonNullArg(activityProvider.get(), 1),
        requireNonNullArg(executorProvider.get(), 2),
        requireNonNullArg(directionsHistoryStoreProvider.get(), 3),
        requireNonNullArg(mapControllerProvider.get(), 4),
        requireNonNullArg(mapCameraProvider.get(), 5),
        requireNonNullArg(searchStateListenerProvider.get(), 6),
        requireNonNullArg(eventLoggerProvider.get(), 7),
        requireNonNullArg(analyticsLoggerProvider.get(), 8),
        requireNonNullArg(overlayControllerFactoryProvider.get(), 9),
        requireNonNullArg(searchManagerProvider.get(), 10),
        requireNonNullArg(resultsSink, 11),
        requireNonNullArg(resultsHolder, 12),
        loadingIndicator,
        requireNonNullArg(handler, 14));
  }

  /**
   * Returns reference unchanged so it can be used inline in the constructor call; argumentIndex
   * appears only in the message.
   */
  private static <T> T requireNonNullArg(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
