package com.google.android.apps.gmm.search.navigation;

import android.app.Application;

import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.TripDetails;
import com.google.serving.proto.search.SearchResponse;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * One search: the request sent for it, how the search manager is to run it ({@link SearchFlags}),
 * who hears of the outcome, and the results that the response fills in.
 */
public class SearchResult implements NetRequest, Serializable {
  /** The request, kept serializable so that the search survives in saved state. */
  public final SerializableProto<TripDetails> tripDetails;

  public final PlacemarkFilter placemarkFilter;

  public int flags = SearchFlags.START;

  @Nullable public transient SearchResultListener listener;

  public SearchResults results = new SearchResults();

  /** The response attached last, or null while none has come. */
  @Nullable public transient SearchResponse response;

  /** Where the user was when the search was made, or null when that is not known. */
  @Nullable public transient LocationInfo locationInfo;

  private boolean cancelled;

  public SearchResult(TripDetails tripDetails, PlacemarkFilter placemarkFilter) {
    this.tripDetails = new SerializableProto<TripDetails>(tripDetails);
    this.placemarkFilter = placemarkFilter;
  }

  @Nullable
  public LocationInfo getLocationInfo() {
    return locationInfo;
  }

  /** Keeps the response and marks the results as loaded from it. */
  public void attachResponse(SearchResponse response, Application application) {
    this.response = response;
    results.setError(null);
    results.setLoading(false);
  }

  @Override
  public synchronized boolean cancel() {
    boolean wasPending = !cancelled && response == null;
    cancelled = true;
    return wasPending;
  }

  @Override
  public synchronized boolean isCancelled() {
    return cancelled;
  }
}
