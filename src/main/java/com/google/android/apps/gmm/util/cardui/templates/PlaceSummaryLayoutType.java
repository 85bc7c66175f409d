/*
 * Builds PlaceResultCardLayout for PLACE_SUMMARY and PlaceItemUe3ViewBinder for
 * PLACE_SUMMARY_COMPACT_WITH_PHOTO, creating a new object on each a() call and passing any other
 * constant to CardLayouts.noLayoutFor.
 */
package com.google.android.apps.gmm.util.cardui.templates;

import com.google.common.a.cu;

public enum PlaceSummaryLayoutType implements cu {
  PLACE_SUMMARY, PLACE_SUMMARY_COMPACT_WITH_PHOTO;

  @Override
  public final Object a() {
    switch (this) {
      case PLACE_SUMMARY:
        return new com.google.android.apps.gmm.search.layouts.PlaceResultCardLayout();
      case PLACE_SUMMARY_COMPACT_WITH_PHOTO:
        return new com.google.android.apps.gmm.base.layouts.PlaceItemUe3ViewBinder();
      default:
        return CardLayouts.noLayoutFor(this);
    }
  }
}
