/*
 * Marks a selection as not local while keeping the optional place callback in the base state, so
 * getPlace works as for local states.
 */
package com.google.android.apps.gmm.search.model2;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;

/**
 * A search state that is not local.
 */
public final class RemoteSearchState extends SearchState {
  public RemoteSearchState(ResultCallback<Place> place) {
    super(place);
  }

  @Override
  public final boolean isLocal() {
    return false;
  }
}
