package com.google.android.apps.gmm.map.geometry;

/**
 * Builder that computes a {@link LatLngBounds2} covering all included points.
 *
 */
public final class LatLngBoundsBuilder {
  /**
   * Infinite starting values let the first extend set both latitude bounds.
   */
  private double minLat = Double.POSITIVE_INFINITY;
  private double maxLat = Double.NEGATIVE_INFINITY;
  /**
   * NaN in west means no point has been added yet; build throws until extend is called.
   */
  public double west = 0.0f / 0.0f;
  private double east = 0.0f / 0.0f;

  /**
   * Extends the bounds to include the given point.
   */
  public final LatLngBoundsBuilder extend(double lat, double lng) {
    this.minLat = Math.min(this.minLat, lat);
    this.maxLat = Math.max(this.maxLat, lat);
    if (!Double.isNaN(this.west)) {
      if (this.west <= this.east
          ? this.west > lng || lng > this.east
          : this.west > lng && lng > this.east) {
        // Moves whichever edge needs the smaller shift. For example, with west 170, east 175 and
        // lng -175, the westward gap is 345 and the eastward gap is 10. East becomes -175, and the
        // range now crosses 180.
        if ((this.west - lng + 360.0f) % 360.0f < (lng - this.east + 360.0f) % 360.0f) {
          this.west = lng;
        } else {
          this.east = lng;
        }
      }
    } else {
      this.west = lng;
      this.east = lng;
    }
    return this;
  }

  /**
   * Creates a new bounds object containing all points included so far.
   */
  /** The same as extend, under the name most callers use. */
  public final LatLngBoundsBuilder include(double lat, double lng) {
    return extend(lat, lng);
  }

  public final LatLngBounds2 build() {
    if (Double.isNaN(west)) {
      throw new IllegalStateException("No points included");
    }
    LatLng2 southwest = new LatLng2(minLat, west);
    LatLng2 northeast = new LatLng2(maxLat, east);
    return new LatLngBounds2(southwest, northeast);
  }
}
