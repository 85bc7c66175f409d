package com.google.android.apps.gmm.directions.views;

import com.google.au.proto.PixelSize;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The items that one directions view shows in order (line icons, stops, alerts or legs), with the
 * pixel size to draw their images at when they are images.
 */
public final class DirectionsView {
  /** Shows nothing. */
  public static final DirectionsView EMPTY = new DirectionsView(ImmutableList.of());

  /** What a view shows before its items are known: nothing. */
  public static final DirectionsView DEFAULT = EMPTY;

  public final List<?> items;

  @Nullable public final PixelSize pixelSize;

  public DirectionsView(List<?> items) {
    this(items, null);
  }

  public DirectionsView(List<?> items, @Nullable PixelSize pixelSize) {
    if (items == null) {
      throw new NullPointerException();
    }
    this.items = items;
    this.pixelSize = pixelSize;
  }
}
