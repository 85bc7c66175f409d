package com.google.android.apps.gmm.search.model2;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;

/**
 * A search state that is local.
 */
public abstract class LocalSearchState extends SearchState {

  /**
   * The reference may be null, as DetachedSearchState passes it.
   */
  public LocalSearchState(@f.a.a_2 ResultCallback<Place> place) {
    super(place);
  }

  /**
   * Final, so every local subclass reports true and only the owned-place check varies.
   */
  @Override
  public final boolean isLocal() {
    return true;
  }

  /**
   * @return whether the place's placemark has the attribution flag set
   */
  public abstract boolean isOwnedPlace();
}
