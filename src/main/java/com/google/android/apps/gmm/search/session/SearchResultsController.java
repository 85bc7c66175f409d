/*
 * Tracks one pending search at a time and applies its outcome to the shared SearchResults kept in
 * resultsHolder. Each listener callback acts only when the SearchResult it receives is the very
 * object in pendingQuery, then hides the loading indicator and clears pendingQuery. Success
 * rebuilds the held results, restores a selection, publishes to resultsSink and calls the
 * ResultHandler; error and stop clear the held results, and error also shows a message and hides
 * the overlay button. cancelQuery acts only while the overlay is attached.
 */
package com.google.android.apps.gmm.search.session;

import android.app.Activity;
import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.defaults.LoadingIndicator;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.search.api.SearchManager;
import com.google.android.apps.gmm.search.model2.SearchState;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.MessageTask;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import dagger.Lazy;
import javax.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results controller.
 */
public class SearchResultsController implements SearchResultListener {

  private static final String TAG = SearchResultsController.class.getSimpleName();

  private final Activity activity;

  /** Provides the executor used to show messages. */
  private final ExecutorProvider scheduler;

  public final DirectionsHistoryStore directions;

  public final MapController mapController;

  public final Lazy<MapCamera> mapViewProvider;

  /** Listener told when a pending search is stopped. */
  public final SearchStateListener searchSettings;

  /** Event logger. */
  public final EventLogger analytics;

  /** Analytics logger. */
  public final AnalyticsLogger timer;

  /** UI controller for the "search here" overlay button. */
  public final OverlayController overlay;

  /** Search request wrapper. */
  private final SearchManager searchRequest;

  /** Receives completed searches. */
  public final ResultCallback<SearchResult> resultsSink;

  /** Holds the current search results. */
  public final ResultCallback<SearchResults> resultsHolder;

  /** Loading spinner view. */
  @Nullable public final LoadingIndicator loadingIndicator;

  /** Hook notified of the final results. */
  private final ResultHandler resultsHandler;

  /** Callback run when the overlay is clicked. */
  private final HideCallback callback = new SearchRefreshTask(this);

  /** The pending search, if any. */
  @Nullable public SearchResult pendingQuery = null;

  SearchResultsController(
      Activity activity,
      ExecutorProvider scheduler,
      DirectionsHistoryStore directions,
      MapController mapController,
      Lazy<MapCamera> mapViewProvider,
      SearchStateListener searchSettings,
      EventLogger analytics,
      AnalyticsLogger timer,
      OverlayControllerFactory overlayController,
      SearchManager searchRequest,
      ResultCallback<SearchResult> resultsSink,
      ResultCallback<SearchResults> resultsHolder,
      @Nullable LoadingIndicator loadingIndicator,
      ResultHandler resultsHandler) {
    this.activity = activity;
    this.scheduler = scheduler;
    this.directions = directions;
    this.mapController = mapController;
    this.mapViewProvider = mapViewProvider;
    this.searchSettings = searchSettings;
    this.analytics = analytics;
    this.timer = timer;
    // The callback field's initializer has already run when the constructor body starts, so the
    // overlay is wired to a non-null SearchRefreshTask; attach is not called here.
    this.overlay = overlayController.newController(callback);
    this.searchRequest = searchRequest;
    this.resultsSink = resultsSink;
    this.resultsHolder = resultsHolder;
    this.loadingIndicator = loadingIndicator;
    this.resultsHandler = resultsHandler;
  }

  public final void cancelQuery() {
    OverlayController controller = overlay;
    // Nothing happens while the overlay is detached, even with a query pending. Otherwise any
    // scheduled show is cancelled, and a pending query is reported to searchSettings.onStop and
    // dropped; the spinner is hidden only when there was such a query.
    if (controller.attached) {
      if (controller.pendingShow != null) {
        controller.pendingShow.cancelled = true;
        controller.pendingShow = null;
      }

      if (pendingQuery != null) {
        searchSettings.onStop(pendingQuery);
        pendingQuery = null;

        if (loadingIndicator != null) {
          loadingIndicator.setShown(false);
        }
      }
    }
  }

  @Override
  public final void onSearchResult(SearchResult searchResult) {
    // Identity, not equals: any result object other than the current pendingQuery, such as one
    // from a replaced search, is ignored.
    if (searchResult == pendingQuery) {
      if (loadingIndicator != null) {
        loadingIndicator.setShown(false);
      }

      // The holder must already hold a results object; otherwise this throws NullPointerException.
      SearchResults results = resultsHolder.get();
      if (results == null) {
        throw new NullPointerException();
      }
      results.setLoading(false);
      results.setError(null);

      SearchResults parsedResults = searchResult.results;
      Application application = activity.getApplication();

      // Captured before reset so the selection can be restored after the places are rebuilt.
      Place previous = results.getSelectedPlace();

      synchronized (parsedResults) {
        results.query = parsedResults.query;
      }
      results.count = parsedResults.count;

      // Rebuilds the list from the holder's existing place callbacks, keeping only places that
      // report isValid; the parsed results are merged in later by apply.
      List<Place> newResults = new ArrayList<Place>();
      for (ResultCallback<Place> callback : results.placeCallbacks) {
        Place placeResult = callback.get();
        if (placeResult.isValid()) {
          newResults.add(placeResult);
        }
      }

      // States are copied out before reset and appended back after setPlaces, so they survive the
      // rebuild.
      List<SearchState> states = results.getStates();
      results.reset();
      results.setPlaces(newResults);
      results.states.addAll(states);
      results.pending = false;

      results.apply(parsedResults, application, true);

      // Reselect the previously selected place.
      if (previous != null) {
        results.selectPlace(previous);
      }

      // Otherwise select the first result after the kept states.
      if (previous == null && results.size() > states.size()) {
        // For example, with 2 kept states and size() 5, index 2 is selected; with size() 2 the
        // condition fails and nothing is selected.
        results.selectIndex(states.size());
      }

      resultsHolder.set(results);

      // searchResult is re-pointed at the merged object, so resultsSink receives the rebuilt
      // results rather than the parsed ones.
      searchResult.results = results;
      resultsSink.set(searchResult);

      resultsHandler.handle(searchRequest, results);

      // An empty result set posts the no-results message through the scheduler's executor; the
      // error path posts its message with 0 instead of 1.
      if (results.size() == 0) {
        scheduler
            .getExecutor()
            .execute(
                new MessageTask(
                    activity, activity.getString(R.string.RESTRICTION_NO_RESULTS), 1));
      }

      // Cleared last, so a second delivery of the same result object fails the identity check and
      // is ignored.
      pendingQuery = null;
    }
  }

  @Override
  public final void onSearchError(SearchResult searchResult, @Nullable NetworkError e) {
    if (searchResult == pendingQuery) {
      if (loadingIndicator != null) {
        loadingIndicator.setShown(false);
      }
      SearchResults results = resultsHolder.get();
      if (results == null) {
        throw new NullPointerException();
      }
      results.setLoading(false);

      results.clear();
      resultsHolder.set(results);

      // Let the user know that the request failed.
      scheduler
          .getExecutor()
          .execute(
              new MessageTask(
                  activity,
                  activity.getString(R.string.QUERY_ON_PAN_FAILED),
                  0));

      // Hide the overlay.
      OverlayController controller = overlay;
      // Marking the task cancelled before dropping the reference means a DelayedShowTask already
      // queued on the scheduler skips perform, so the button cannot reappear after the failure;
      // setVisible then fades it out.
      if (controller.pendingShow != null) {
        controller.pendingShow.cancelled = true;
        controller.pendingShow = null;
      }
      controller.setVisible(false, false);

      pendingQuery = null;
    }
  }

  @Override
  public final void onSearchStopped(SearchResult searchResult) {
    // A stop clears the held results like an error, but posts no message and leaves the overlay as
    // it is.
    if (searchResult == pendingQuery) {
      if (loadingIndicator != null) {
        loadingIndicator.setShown(false);
      }
      SearchResults results = resultsHolder.get();
      if (results == null) {
        throw new NullPointerException();
      }
      results.setLoading(false);

      results.clear();
      resultsHolder.set(results);

      pendingQuery = null;
    }
  }
}
