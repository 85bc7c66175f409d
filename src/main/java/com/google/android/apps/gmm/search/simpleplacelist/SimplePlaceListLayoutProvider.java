package com.google.android.apps.gmm.search.simpleplacelist;

import com.google.android.apps.gmm.place.api.PageList;
import com.google.android.apps.gmm.search.layouts.PlaceResultCardLayout;

/** Provides the place result card layout used for each list item. */
final class SimplePlaceListLayoutProvider implements PageList {

  /**
   * Each call returns a new layout instance, so no layout is shared between lists.
   */
  @Override
  public final Object createLayout() {
    return new PlaceResultCardLayout();
  }
}
