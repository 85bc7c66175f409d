package com.google.android.apps.gmm.transit.go.notification;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.apps.gmm.directions.views.occupancy.OccupancyFormatter;
import com.google.android.apps.gmm.transit.notification.TransitViewHelper;
import com.google.common.base.Objects;
import com.google.common.base.Supplier;
import com.google.maps.proto.entity.OccupancyLevel;

import java.util.Arrays;

import javax.annotation.Nullable;

/**
 * Supplies the icon Bitmap for an occupancy level, creating it on first use and reusing it for
 * subsequent calls.
 *
 * <p>Two suppliers are equal when they describe the same icon at the same size.
 */
public final class OccupancyIconSupplier implements Supplier<Bitmap> {

  public final OccupancyLevel occupancy;
  private final int width;
  private final int height;

  /**
   * Null until the first get(), then holds the bitmap for the life of the supplier.
   */
  @Nullable
  private Bitmap icon;
  public final Context context;

  public OccupancyIconSupplier(Context context, OccupancyLevel occupancy, int iconWidth,
      int iconHeight) {
    this.context = context;
    this.width = iconWidth;
    this.height = iconHeight;
    this.occupancy = occupancy;
    // Checked up front so get() can call createDrawable on getIcon's result without a null check.
    if (OccupancyFormatter.getIcon(this.occupancy) == null) {
      // Only levels that have an icon are supported.
      throw new IllegalArgumentException();
    }
  }

  @Override
  public boolean equals(@Nullable Object that) {
    if (this == that) {
      return true;
    }
    if (that == null || getClass() != that.getClass()) {
      return false;
    }
    OccupancyIconSupplier other = (OccupancyIconSupplier) that;
    // The context and cached bitmap are left out, so a fresh supplier equals one that has already
    // drawn its icon.
    return width == other.width
        && height == other.height
        && Objects.equal(occupancy, other.occupancy);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares.
    return Arrays.hashCode(new Object[]{width, height, occupancy});
  }

  @Override
  public Bitmap get() {
    // Built once at the width and height fixed in the constructor; later calls return the same
    // bitmap.
    if (icon == null) {
      this.icon =
          TransitViewHelper.createDrawableBitmap(
              context, OccupancyFormatter.getIcon(occupancy).createDrawable(context), width,
              height);
    }
    return icon;
  }
}
