/*
 * Maps the two compact place-summary action constants to new layout objects: DirectionsCardLayout
 * for the directions variant and SaveButtonCardLayout for the star variant, building a fresh
 * object on each a() call.
 */
package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.cardui.layout.DirectionsCardLayout;
import com.google.android.apps.gmm.cardui.layout.SaveButtonCardLayout;
import com.google.common.a.cu;

public enum PlaceActionLayoutType implements cu {
  PLACE_SUMMARY_COMPACT_WITH_DIRECTIONS_ACTION, PLACE_SUMMARY_COMPACT_WITH_STAR_ACTION;

  @Override
  public final Object a() {
    switch (this) {
      case PLACE_SUMMARY_COMPACT_WITH_DIRECTIONS_ACTION:
        return new DirectionsCardLayout();
      case PLACE_SUMMARY_COMPACT_WITH_STAR_ACTION:
        return new SaveButtonCardLayout();
      default:
        return CardLayouts.noLayoutFor(this);
    }
  }
}
