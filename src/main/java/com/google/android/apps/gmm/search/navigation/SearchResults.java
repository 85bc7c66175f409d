package com.google.android.apps.gmm.search.navigation;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.search.model2.RemoteSearchState;
import com.google.android.apps.gmm.search.model2.SearchState;
import com.google.android.apps.gmm.shared.net.NetworkError;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The places a search found, in the order the response gave them, with the state of the search
 * that filled them: loading, failed, or loaded from the cache, offline or as an intermediate
 * answer. Results are counted from the kept {@link #states} first, then the found places.
 */
public class SearchResults extends PlacemarkList {
  /** The response came from the response cache. */
  public boolean fromCache;

  /** The response came from the offline searcher. */
  public boolean fromOffline;

  /** The response was an intermediate one and a later response is still on its way. */
  public boolean cancelPending;

  /** Results kept ahead of the found places, such as local ones carried over a refresh. */
  public final List<SearchState> states = new ArrayList<SearchState>();

  private boolean loading;

  @Nullable private transient NetworkError error;

  public synchronized boolean isLoading() {
    return loading;
  }

  public synchronized void setLoading(boolean loading) {
    this.loading = loading;
  }

  @Nullable
  public synchronized NetworkError getError() {
    return error;
  }

  /** Records the error of the last search, or clears it with null. */
  public synchronized void setError(@Nullable NetworkError error) {
    this.error = error;
    if (error != null) {
      loading = false;
    }
  }

  public synchronized List<Place> getPlaces() {
    return getPlacemarks();
  }

  public synchronized List<SearchState> getStates() {
    return new ArrayList<SearchState>(states);
  }

  /** The result at the given index: a kept state, or a found place as a server result. */
  public synchronized SearchState get(int index) {
    int kept = states.size();
    return index < kept ? states.get(index) : new RemoteSearchState(getPlacemarkRef(index - kept));
  }

  public synchronized int size() {
    return states.size() + getSize();
  }

  public synchronized boolean isEmpty() {
    return size() == 0;
  }
}
