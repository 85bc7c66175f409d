package com.google.android.apps.gmm.base.hybridmap.state;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;

import java.io.Serializable;

/**
 * Pager state model class.
 */
public final class PageState implements Serializable {

  /** The position of the selected page. */
  public int position = -1;

  /**
   * Public and mutable, unlike the two pages, which are fixed once the object is built.
   */
  public boolean animated;

  /** The left page. */
  public final ResultCallback<Place> leftPage;

  /** The right page. */
  public final ResultCallback<Place> rightPage;

  /**
   * Neither page is null-checked; each is stored exactly as passed.
   */
  public PageState(ResultCallback<Place> leftPage, ResultCallback<Place> rightPage) {
    this.leftPage = leftPage;
    this.rightPage = rightPage;
  }
}
