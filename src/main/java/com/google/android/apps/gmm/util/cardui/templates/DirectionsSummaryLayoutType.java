/*
 * Enum whose constants each supply a compact DirectionsSummaryLayout. a() switches on the constant
 * and calls DirectionsSummaryLayout.create with a new DirectionsDetailsLayout2 and a new
 * DirectionsItemLayout3, so every call yields new child layouts.
 */
package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.directions.layout.DirectionsDetailsLayout2;
import com.google.android.apps.gmm.directions.layout.DirectionsItemLayout3;
import com.google.android.apps.gmm.directions.layout.DirectionsSummaryLayout;
import com.google.common.a.cu;

/**
 * Compact {@link DirectionsSummaryLayout} layouts, each constant supplying its layout.
 */
public enum DirectionsSummaryLayoutType implements cu {
  DIRECTIONS_SUMMARY_COMPACT,
  DIRECTIONS_SUMMARY_COMPACT_WITHOUT_DURATION;

  @Override
  public final Object a() {
    switch(this) {
      case DIRECTIONS_SUMMARY_COMPACT:
        return DirectionsSummaryLayout.create(false,
            new DirectionsDetailsLayout2(), new DirectionsItemLayout3(false));
      case DIRECTIONS_SUMMARY_COMPACT_WITHOUT_DURATION:
        return DirectionsSummaryLayout.create(false,
            new DirectionsDetailsLayout2(), new DirectionsItemLayout3(false));
      // Reached only by a constant that has no case above; noLayoutFor throws
      // IllegalArgumentException naming it.
      default:
        return CardLayouts.noLayoutFor(this);
    }
  }
}
