package com.google.android.apps.gmm.search.model2;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;

import java.io.Serializable;

/**
 * Information about what was selected in the search results.
 */
public abstract class SearchState implements Serializable {

  /**
   * Reference to the selected place, if any.
   */
  @f.a.a_2
  public final ResultCallback<Place> owner;

  /**
   * The owner may be null; DetachedSearchState always passes null.
   */
  public SearchState(@f.a.a_2 ResultCallback<Place> owner) {
    this.owner = owner;
  }

  /** @return the place for the result */
  @f.a.a_2
  public Place getPlace() {
    // Read once into a local; a null owner means no selection, and get() is not called.
    ResultCallback<Place> owner = this.owner;
    return owner != null ? owner.get() : null;
  }

  /** @return whether this represents a local place (or a remote Place) */
  public abstract boolean isLocal();
}
