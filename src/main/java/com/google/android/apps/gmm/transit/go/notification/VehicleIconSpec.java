/*
 * Holds the inputs TransitProgressDrawable reads when drawing, in public final fields. a() turns
 * the spec into a new drawable, and equality and hashing take into account only progress, colour
 * and icon URL.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.content.res.Resources;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.common.a.ba;
import com.google.common.a.cu;

import java.util.Arrays;

import javax.annotation.Nullable;

/**
 * Spec for constructing a {@link TransitProgressDrawable}.
 */
class VehicleIconSpec implements cu {
  public final float progress;
  public final int color;
  @Nullable
  public final String iconUrl;
  public final boolean showHalo;
  public final OverlayManager imageLoader;
  public final Resources resources;

  VehicleIconSpec(
      float progress,
      int color,
      @Nullable String iconUrl,
      boolean showHalo,
      OverlayManager imageLoader,
      Resources resources) {
    this.progress = progress;
    this.color = color;
    this.iconUrl = iconUrl;
    this.showHalo = showHalo;
    this.imageLoader = imageLoader;
    this.resources = resources;
  }

  @Override
  public final Object a() {
    // Each call returns a new drawable that shares this spec rather than copying its fields.
    return new TransitProgressDrawable(this);
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    VehicleIconSpec that = (VehicleIconSpec) o;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. showHalo,
    // imageLoader and resources do not affect equality.
    return Float.compare(that.progress, progress) == 0
        && color == that.color
        && ba.a(iconUrl, that.iconUrl);
  }

  @Override
  public final int hashCode() {
    // Hashes the same three fields that equals compares, so equal specs get equal hashes.
    return Arrays.hashCode(new Object[] {progress, color, iconUrl});
  }
}
