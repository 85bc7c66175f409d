package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import javax.annotation.Nullable;

/** One icon that a MultiIconView draws: the drawable, where it sits, and how it is tinted. */
public final class IconEntry {
  public final Drawable drawable;

  /** The point the icon is drawn at; the drawable's bottom edge sits on originY. */
  public final int originX;
  public final int originY;

  /** How far the drawable's anchor lies from its left edge. */
  public final int anchorX;

  /** Whether the icon is drawn flipped left to right. */
  public final boolean mirrored;

  @Nullable public final ColorFilter tint;

  public IconEntry(Drawable drawable, int originX, int originY, int anchorX, boolean mirrored,
      @Nullable ColorFilter tint) {
    this.drawable = drawable;
    this.originX = originX;
    this.originY = originY;
    this.anchorX = anchorX;
    this.mirrored = mirrored;
    this.tint = tint;
  }
}
