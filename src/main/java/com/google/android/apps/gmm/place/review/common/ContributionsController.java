/*
 * Tracks the latest query for a list of contributions and either serves it from the local
 * `contributions` list or sends it to the server, reporting results to `listener`. Every query
 * change goes through `setQuery`; `setSearchText`, `setSortOption` and `updateQuery` build a new
 * request from `currentQuery` and do nothing until `setQuery` has set it once. `currentQuery`,
 * `pendingQuery` and `loadedQuery` decide whether a query is skipped, served, sent or re-sent. At
 * most one request is in flight, and `onSuccess` re-sends if `currentQuery` changed while it was
 * loading.
 */
package com.google.android.apps.gmm.place.review.common;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.CallbackRpcService;
import com.google.android.apps.maps.R;
import com.google.apps.gmm.proto.RouteResponse;
import com.google.common.logging.EventCode;
import com.google.common.util.a.cg;
import com.google.maps.proto.Place6;
import com.google.maps.proto.request.RequestCriterion;
import com.google.maps.request.RouteRequest;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Loads the contributions that match a query and the chosen sort order.
 */
public class ContributionsController implements RpcCallback {
  /**
   * The four options in menu order; `updateQuery` searches them by criterion.
   */
  public final SortOption[] sortOptions;

  /**
   * The first option whose `isDefault` is true; in the array below only "most relevant" qualifies.
   */
  public final SortOption defaultSortOption;

  public final CallbackRpcService requestManager;

  public final cg executor;

  /**
   * Returned as-is for a query with empty normalized text and the default sort, with no server
   * request.
   */
  public final List<Place6> contributions = new ArrayList<>();

  @Nullable
  public ContributionsListener listener;

  /**
   * On a server load it comes from a bit in the response; on the local path it copies `loading`.
   */
  public boolean hasMoreContributions;

  /**
   * Contributions handed to the listener since the last clear; reset to zero for each query that
   * is not skipped.
   */
  public int loadedCount = 0;

  /**
   * Read only on the local path, where it becomes `hasMoreContributions`.
   */
  public boolean loading;

  @Inject
  public ContributionsController(BaseFragmentActivity activity,
      CallbackRpcService requestManager, cg executor) {
    this.requestManager = requestManager;
    this.executor = executor;

    sortOptions = new SortOption[] {
        new SortOptionValue(
            activity.getString(R.string.CONTRIBUTIONS_SORT_BY_MOST_RELEVANT),
            RequestCriterion.QUALITY_SCORE,
            true,
            EventCode.CONTRIBUTIONS_SORT_BY_MOST_RELEVANT),
        new SortOptionValue(
            activity.getString(R.string.CONTRIBUTIONS_SORT_BY_NEWEST),
            RequestCriterion.NEWEST_FIRST,
            false,
            EventCode.CONTRIBUTIONS_SORT_BY_NEWEST),
        new SortOptionValue(
            activity.getString(R.string.CONTRIBUTIONS_SORT_BY_HIGHEST_RATING),
            RequestCriterion.STAR_RATING_HIGH_THEN_QUALITY,
            false,
            EventCode.CONTRIBUTIONS_SORT_BY_HIGHEST_RATING),
        new SortOptionValue(
            activity.getString(R.string.CONTRIBUTIONS_SORT_BY_LOWEST_RATING),
            RequestCriterion.STAR_RATING_LOW_THEN_QUALITY,
            false,
            EventCode.CONTRIBUTIONS_SORT_BY_LOWEST_RATING)
    };
    // Picks the first default option; the throw guarantees `defaultSortOption` is never null.
    SortOption defaultOption = null;
    for (SortOption sortOption : sortOptions) {
      if (sortOption.isDefault()) {
        defaultOption = sortOption;
        break;
      }
    }
    if (defaultOption == null) {
      throw new NullPointerException();
    }
    this.defaultSortOption = defaultOption;
  }

  /**
   * The latest query asked for, set even when that query is skipped; `onSuccess` compares the
   * answered query against it.
   */
  @Nullable
  public ContributionsRequest currentQuery;
  /**
   * The query whose results the listener holds; null while server results are awaited.
   */
  @Nullable
  private ContributionsRequest loadedQuery;
  /**
   * The query sent and not yet answered; while it is non-null no other request is sent.
   */
  @Nullable
  public ContributionsRequest pendingQuery;

  public final void setQuery(ContributionsRequest query) {
    if (query == null) {
      throw new NullPointerException();
    }
    // Set before the skip check so that a response still in flight is judged against the newest
    // query.
    currentQuery = query;

    // Skip new requests if this query exactly matches one that is either loading or already loaded.
    if (query.matches(loadedQuery) || query.matches(pendingQuery)) {
      return;
    }

    // Reset the count and notify the listener that earlier results should be cleared.
    loadedCount = 0;
    if (listener != null) {
      listener.onCleared();
    }

    // Serve the unfiltered default query from the local list; load others from the server.
    if (query == null) {
      throw new NullPointerException();
    }
    // Example: text " Pizza " normalizes to "pizza" and goes to the server; empty text with the
    // "most relevant" option is served locally.
    boolean fromLocal = query.normalizedText.isEmpty() && query.sortOption.isDefault();
    if (fromLocal) {
      hasMoreContributions = loading;
      loadedQuery = query;
      // `loadedCount` was just reset, so it ends equal to the local list size.
      loadedCount += contributions.size();
      if (listener != null) {
        listener.onContributionsLoaded(contributions);
      }
    } else {
      hasMoreContributions = true;
      loadedQuery = null;
      // If another request is in flight, this query is not sent now; `onSuccess` sees that
      // `currentQuery` differs and calls `setQuery` again. The offset is 0 because the count was
      // reset.
      if (pendingQuery == null) {
        pendingQuery = query;
        requestManager.send(pendingQuery.toProto(0), this, executor);
      }
    }
  }

  public final void setSearchText(String newText) {
    if (currentQuery != null) {
      // Text that differs only in case or surrounding spaces normalizes the same, so such a query
      // matches and is skipped.
      setQuery(new ContributionsRequest(currentQuery.origin, newText, currentQuery.sortOption));
    }
  }

  public final void setSortOption(SortOption newOption) {
    if (currentQuery != null) {
      setQuery(new ContributionsRequest(currentQuery.origin, currentQuery.searchText, newOption));
    }
  }

  /**
   * Replaces the search text and the sort option of the current query where they are given. A
   * criterion that no sort option uses leaves the sort option unchanged.
   */
  public final void updateQuery(@Nullable String newText,
      @Nullable RequestCriterion criterion) {
    ContributionsRequest query = currentQuery;
    if (query != null) {
      if (newText != null) {
        query = new ContributionsRequest(query.origin, newText, query.sortOption);
      }
      if (criterion != null) {
        SortOption matchingOption = null;
        for (SortOption sortOption : sortOptions) {
          if (sortOption.getRequestCriterion().equals(criterion)) {
            matchingOption = sortOption;
            break;
          }
        }
        if (matchingOption != null) {
          query = new ContributionsRequest(query.origin, query.searchText, matchingOption);
        }
      }
      // Runs even when both arguments are null, and then usually stops at the match check.
      setQuery(query);
    }
  }

  @Override
  public final void onSuccess(NetRequest netRequest, Object o) {
    RouteResponse response = (RouteResponse) o;
    // A response with no pending or current query is dropped without notifying the listener.
    if (pendingQuery == null || currentQuery == null) {
      return;
    }
    // The query changed while this request was loading; request the current one instead.
    if (!currentQuery.matches(pendingQuery)) {
      // `pendingQuery` is cleared first so that `setQuery` is free to send; the stale results are
      // discarded.
      pendingQuery = null;
      setQuery(currentQuery);
      return;
    }

    RouteRequest request = response.routeRequest;
    if (request == null) {
      request = RouteRequest.DEFAULT_INSTANCE;
    }

    // Add the response's contents to the count and notify the listener.
    hasMoreContributions = (request.count & (1<<2)) == 1<<2;
    loadedQuery = pendingQuery;
    pendingQuery = null;
    // These waypoints are the newly loaded contributions; the count grows by their number.
    List<Place6> added = request.waypoints;

    loadedCount += added.size();
    if (listener != null) {
      listener.onContributionsLoaded(added);
    }
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    NetworkError errorCode = error.errorCode;
    // The listener is not told. Because `loadedQuery` is null after a send, calling `setQuery`
    // again with the same query sends it again.
    pendingQuery = null;
  }
}
