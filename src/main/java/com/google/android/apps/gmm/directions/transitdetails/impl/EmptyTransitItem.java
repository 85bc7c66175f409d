package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.content.Context;
import android.graphics.Color;

import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ExpandableSegmentModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.SegmentModel;
import com.google.android.libraries.curvular.drawable.ColorValue;

/**
 * A non-expandable transit item that holds a single {@link SegmentModel}.
 */
public final class EmptyTransitItem implements ExpandableSegmentModel {

  /**
   * Main content of this segment.
   */
  private final SegmentModel itemData;

  @Override
  public final SegmentModel getSegment() {
    return itemData;
  }

  @Override
  public final boolean isExpandable() {
    return false;
  }

  @Override
  @f.a.a_2
  public final CharSequence getDescription() {
    return subtitle;
  }

  /**
   * Constructor for {@link EmptyTransitItem}.
   *
   * @param builder builder used to construct this item
   */
  EmptyTransitItem(final TransitItemBuilder builder) {
    // Keeps the builder's current item. Later changes to builder.item do not affect this item.
    this.itemData = builder.item;
    // Always null, so getDescription always returns null.
    this.subtitle = null;
  }

  /**
   * Subtitle for this segment.
   */
  @f.a.a_2
  private final CharSequence subtitle;

  /**
   * No-op: this item needs no context.
   */
  @Override
  public final void attachContext(final Context applicationContext) {

  }

  /**
   * ARGB value; the leading 0xFF makes the color fully opaque.
   */
  public static final ColorValue GRAY = new ColorValue(0xFF5C5C5C);
  public static final ColorValue WHITE = new ColorValue(Color.WHITE);

}
