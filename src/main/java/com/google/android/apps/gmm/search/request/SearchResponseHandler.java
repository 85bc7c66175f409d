/*
 * Receives the result of a background resolve started by SearchRequestManager.resolveRequest. It
 * stores any response in the shared cache and removes the resolve from the pending store. It then
 * checks the one parked queued request in the shared Holder. If that request's query matches
 * closely enough, it is answered with this response on the UI thread, or restarted through the
 * manager when no response came and nothing else is pending for it. Last, the resolve's own
 * listener hears the result or the error.
 */
package com.google.android.apps.gmm.search.request;

import com.google.android.apps.gmm.map.model.geometry.BoundingRect;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.ranking.cache.LocationQuery;
import com.google.android.apps.gmm.search.ranking.cache.LocationQueryFactory;
import com.google.android.apps.gmm.search.ranking.cache.QueryMatch;
import com.google.android.apps.gmm.search.ranking.cache.ResponseCache;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.util.Holder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.serving.proto.search.SearchResponse;
import javax.annotation.Nullable;

/**
 * SearchResponseHandler caches the response to a search and hands it on to a
 * matching pending SearchResult.
 */
public final class SearchResponseHandler implements SearchResultCallback {

  private final LocationQueryFactory resultConverter;

  private final SearchResult searchRequest;

  private final ResponseCache<SearchResponse, LocationQuery> responseCache;

  private final PendingSearchStore pendingStore;

  /**
   * Shared with the manager, which parks a queued request here while this resolve is in flight.
   */
  public final Holder<SearchResult> pendingRequest;

  public final SearchRequestManager manager;

  private final ExecutorProvider taskRunnerProvider;

  public SearchResponseHandler(
      ExecutorProvider taskRunnerProvider,
      LocationQueryFactory resultConverter,
      SearchResult searchRequest,
      ResponseCache<SearchResponse, LocationQuery> responseCache,
      PendingSearchStore pendingStore,
      Holder<SearchResult> pendingRequest,
      SearchRequestManager manager) {
    this.taskRunnerProvider = taskRunnerProvider;
    this.resultConverter = resultConverter;
    this.searchRequest = searchRequest;
    this.responseCache = responseCache;
    this.pendingStore = pendingStore;
    this.manager = manager;
    this.pendingRequest = pendingRequest;
  }

  /**
   * Handles a network response: caches it, passes it on to a matching pending
   * search and notifies the listener of this search.
   */
  @Override
  public final void onResult(
      @Nullable SearchResponse resp,
      @Nullable NetworkError netInfo,
      boolean fromCache) {
    // Stays 0.0 unless both queries have the same non-empty text and both locations have flag bits
    // 1, 2 and 4 set.
    double displayScore = 0.0;
    LocationQuery request = resultConverter.create(searchRequest);
    if (resp != null) {
      responseCache.addResponse(request, resp);
    }

    // Removed whether or not a response arrived, so a later resolve of the same query can be sent
    // again.
    pendingStore.remove(searchRequest);
    SearchResult pendingSearchRequest = pendingRequest.value;
    if (pendingSearchRequest != null) {
      LocationQuery pendingQuery = resultConverter.create(pendingSearchRequest);
      // instanceof also rules out a null pendingQuery.
      if (pendingQuery instanceof LocationQuery
          && !request.text.isEmpty()
          && request.text.equals(pendingQuery.text)) {
        int flags = request.location.flags;
        if ((flags & 1) != 0 && (flags & 2) == 2 && (flags & 4) == 4) {
          int pendingFlags = pendingQuery.location.flags;
          if ((pendingFlags & 1) != 0 && (pendingFlags & 2) == 2 && (pendingFlags & 4) == 4) {
            // Overlap of both viewports relative to the area they cover together.
            BoundingRect bounds = MapProjection.toRect(request.location);
            BoundingRect pendingBounds = MapProjection.toRect(pendingQuery.location);
            double overlap = BoundingRect.intersectionArea(bounds, pendingBounds);
            double area = bounds.area();
            // Intersection over union of the two viewport rectangles. Two areas of 100 that
            // overlap by 50 give 50 / (100 + 100 - 50), about 0.33, and identical viewports give
            // 1.0.
            displayScore = overlap / (pendingBounds.area() + area - overlap);
          }
        }
      }
      // The match is built from this resolve's query and the score. Identical texts with unusable
      // locations still carry a score of 0.0.
      QueryMatch match = new QueryMatch(request, displayScore);
      if (match.isAboveThreshold()) {
        // A response is logged as a search for the parked request and delivered later on the UI
        // thread, where the Holder is cleared.
        if (resp != null) {
          manager.logSearch(pendingSearchRequest, resp);
          taskRunnerProvider.execute(
              new SearchResponseRunnable(this, pendingSearchRequest, resp, netInfo, fromCache),
              ThreadType.UI_THREAD);
        } else if (!pendingStore.isPending(pendingQuery)) {
          pendingRequest.value = null;
          // onStart routes the request by its flags again; a parked request arrived through the
          // QUEUE branch.
          manager.onStart(pendingSearchRequest);
        }
      }
    }

    // The resolve's own listener is called directly here, not posted through taskRunnerProvider.
    if (this.searchRequest.listener != null) {
      if (netInfo != null) {
        this.searchRequest.listener.onSearchError(this.searchRequest, netInfo);
      } else {
        this.searchRequest.listener.onSearchResult(this.searchRequest);
      }
    }
  }
}
