/*
 * Immutable value pair of a distance in meters and a zoom difference, with value-based equality,
 * hashing and string form.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

final class AutoValue_CheckThresholds extends CheckThresholds {

  private final double distanceMeters;

  private final float zoomDifference;

  AutoValue_CheckThresholds(double distanceMeters, float zoomDifference) {
    this.distanceMeters = distanceMeters;
    this.zoomDifference = zoomDifference;
  }

  @Override
  final double distanceMeters() {
    return distanceMeters;
  }

  @Override
  final float zoomDifference() {
    return zoomDifference;
  }

  @Override
  public final String toString() {
    double v = this.distanceMeters;
    float v1 = this.zoomDifference;
    return new StringBuilder(88).append("CheckThresholds{distanceMeters=").append(v)
        .append(", zoomDifference=").append(v1).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    boolean ret = true;
    if (o != this) {
      // Any CheckThresholds can compare equal, since the other side is read only through its
      // accessors.
      if (o instanceof CheckThresholds) {
        CheckThresholds that = (CheckThresholds) o;
        // Comparing raw bit patterns treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike
        // ==. This keeps equals consistent with hashCode.
        if (Double.doubleToLongBits(this.distanceMeters) != Double.doubleToLongBits(that.distanceMeters())
            || Float.floatToIntBits(this.zoomDifference) != Float.floatToIntBits(that.zoomDifference())) {
          ret = false;
        }
      } else {
        ret = false;
      }
    }
    return ret;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // The 64-bit double is folded to 32 bits by XORing its high and low halves. Each field is
    // mixed in after the hash is multiplied by 1000003.
    h = (h ^
        (int) ((Double.doubleToLongBits(this.distanceMeters) >>> 32) ^ Double.doubleToLongBits(
            this.distanceMeters)));
    h *= 1000003;
    h = (h ^ Float.floatToIntBits(this.zoomDifference));
    return h;
  }
}
