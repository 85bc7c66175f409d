/*
 * Reacts to search callbacks by updating flags on the shared AbstractSearchPresenter and deciding
 * what its route display, status and timers show. Each callback ignores any response other than
 * presenter.activeSearch. Display work happens only while the overlay is active. Results go to
 * publishResults or, outside active mode, onto the event bus. Several paths call scheduleTimeout,
 * which queues a one-minute ScheduledTimeoutTask that restarts the search in active mode; a
 * non-null pendingLookup blocks a second one until it is cleared.
 */
package com.google.android.apps.gmm.navigation.ui.search;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.navigation.service.model.SearchResultHolder;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.SearchStatus;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Listens for search results.
 */
final class NavSearchListener implements SearchResultListener {

  /**
   * Presenter to be informed when we get results.
   */
  public final AbstractSearchPresenter presenter;

  NavSearchListener(AbstractSearchPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onResults(SearchResult response) {
    // A complete result set ends the search by clearing activeSearch, so later callbacks for it
    // are ignored. An incomplete set keeps it active for further results and sets hasMoved.
    if (response == presenter.activeSearch) {
      presenter.searchStarted = true;
      SearchResults results = response.results;
      presenter.hasMoved = !results.complete;
      presenter.needsRefresh = results.shouldRefresh;
      if (!presenter.hasMoved) {
        presenter.activeSearch = null;
      }

      // The flags are set before this check, so they reflect the response even when nothing is
      // shown.
      if (!presenter.overlayState.isActive()){
        return;
      }

      // Without a refresh request, the route timer stops. Results are then shown directly only in
      // active mode; other modes post them to the event bus wrapped in a SearchResultHolder.
      if (presenter.needsRefresh) {
        publishResults(response);
      } else {
        presenter.routeTimer.stop();
        if (presenter.lastMode == SearchState.STATE_ACTIVE) {
          publishResults(response);
        } else {
          presenter.eventBus.post(new SearchResultHolder(response));
        }
      }
    }
  }

  /**
   * Publish subscribed results, or hide the search view if there are none.
   *
   * @param response the structured search response
   */
  final void publishResults(SearchResult response) {
    SearchResults results = response.results;
    // With no results, active mode only schedules a retry. Other modes clear the display and reset
    // the status only when a refresh was requested, and otherwise leave everything unchanged.
    if (results.count() == 0) {
      if (presenter.lastMode == SearchState.STATE_ACTIVE) {
        scheduleTimeout();
      } else if (presenter.needsRefresh) {
        presenter.routeDisplay.showResults(null, false, results.offline,
                (presenter.searchState != null) ? presenter.searchState.getSubtitle() : null,
                presenter.lastMode);
        presenter.endTimer.stop();
        presenter.searchState = null;
        presenter.uiState.reset();
        presenter.uiState.setStatus(SearchStatus.NO_SEARCH);
      }
    } else {
      boolean local = results.offline;
      if (presenter.directionsOptions.enabled && presenter.needsRefresh && presenter.hasMoved && local) {
        presenter.routeTimer.start();
      }
      // Status is SEARCH_COMPLETE only for a complete set with auto search enabled; otherwise it
      // is SEARCH_REFRESHABLE.
      if (results.complete && presenter.autoSearchEnabled) {
        presenter.uiState.setStatus(SearchStatus.SEARCH_COMPLETE);
      } else {
        presenter.uiState.setStatus(SearchStatus.SEARCH_REFRESHABLE);
      }
      if (presenter.directionsOptions.enabled && local) {
        presenter.searchTimer.stop();
      } else {
        presenter.resultTimer.stop();
      }
      scheduleTimeout();
      // Offline results in active mode are throttled: until lastUpdateTime passes, timers and
      // status are updated but the display is not. Each shown update pushes lastUpdateTime
      // REFRESH_INTERVAL_MS ahead.
      if (presenter.lastMode == SearchState.STATE_ACTIVE && local
          && presenter.clock.now() < presenter.lastUpdateTime) {
        return;
      }
      presenter.lastUpdateTime = presenter.clock.now() + AbstractSearchPresenter.REFRESH_INTERVAL_MS;
      List<Place> places = new ArrayList<>();
      for (int i = 0; i < results.count(); ++i) {
        com.google.android.apps.gmm.search.model2.SearchState result = results.get(i);
        places.add(result.getPlace());
        String color = result.getPlace().details.get(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).color;
      }
      String subtitle;
      if (presenter.searchState != null) {
        subtitle = presenter.searchState.getSubtitle();
      } else {
        subtitle = null;
      }
      presenter.routeDisplay.showResults(places, results.truncated, results.offline, subtitle,
              presenter.lastMode);
    }
  }

  @Override
  public final void onError(SearchResult response, NetworkError error) {
    if (response != presenter.activeSearch) {
      return;
    }
    // Any error ends the active search and sets needsRefresh before the overlay check, so the
    // flags change even when nothing is shown.
    presenter.hasMoved = false;
    presenter.needsRefresh = true;
    presenter.searchStarted = true;
    presenter.activeSearch = null;

    if (!presenter.overlayState.isActive()) {
      return;
    }

    if (presenter.lastMode == SearchState.STATE_ACTIVE) {
      scheduleTimeout();
    } else {
      // The third showResults argument is true only for NO_CONNECTIVITY errors.
      boolean loading = error == NetworkError.NO_CONNECTIVITY;
      presenter.routeDisplay.showResults(null, false, loading,
              (presenter.searchState != null) ? presenter.searchState.getSubtitle() : null,
              presenter.lastMode);
      presenter.startTimer.stop();
      presenter.searchState = null;
      presenter.uiState.reset();
      presenter.uiState.setStatus(SearchStatus.NO_SEARCH);
    }
  }

  @Override
  public final void onCleared(SearchResult response) {
    if (response == presenter.activeSearch) {
      presenter.activeSearch = null;
      // Dropping pendingLookup lets scheduleTimeout queue a new task. The old runnable is not
      // cancelled here.
      presenter.pendingLookup = null;
    }
  }

  /** Schedules a delayed search in active mode, one minute from now. */
  private void scheduleTimeout() {
    // A non-null pendingLookup means a task is already queued, so no second one is scheduled.
    if (presenter.autoSearchEnabled && presenter.pendingLookup == null) {
      ScheduledTimeoutTask runnable = new ScheduledTimeoutTask(this);
      presenter.pendingLookup = new CancellableRunnable(runnable);
      presenter.scheduler.schedule(presenter.pendingLookup, ThreadType.UI_THREAD,
              TimeUnit.MINUTES.toMillis(1));
    }
  }
}
