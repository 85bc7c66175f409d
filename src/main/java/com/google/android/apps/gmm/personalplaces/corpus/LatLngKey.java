/*
 * Gives place keys an identity based on a feature id when either side has a valid one, and on the
 * area coordinate otherwise. equals and hashCode follow that rule. isNear uses the same feature-id
 * comparison, but for coordinates it accepts any two areas closer than 0.15 by GeoMath.distance.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.base.Objects;

import java.util.Arrays;

import javax.annotation.Nullable;

public abstract class LatLngKey {

  public abstract FeatureId getPoint();

  @Nullable
  public abstract LatLng2 getArea();

  @Override
  public final boolean equals(@Nullable Object object) {
    if (object instanceof LatLngKey) {
      LatLngKey that = (LatLngKey) object;

      if (FeatureId.isValid(this.getPoint()) || FeatureId.isValid(that.getPoint())) {
        FeatureId point1 = this.getPoint();
        FeatureId point2 = that.getPoint();
        // When both high halves are nonzero, the whole id must match. Otherwise only the low
        // halves are compared, so an id with a zero high half matches any id with the same low
        // half.
        if (point1.high != 0L && point2.high != 0L) {
          return point1.equals(point2);
        }
        return point2 != null && point1.low == point2.low;
      }

      return Objects.equal(this.getArea(), that.getArea());
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Only the low half of the feature id is hashed, which matches the low-half comparison in
    // equals.
    return FeatureId.isValid(this.getPoint())
        ? Arrays.hashCode(new Object[] {Long.valueOf(this.getPoint().low)})
        : Arrays.hashCode(new Object[] {this.getArea()});
  }

  public final boolean isNear(LatLngKey that) {
    if (FeatureId.isValid(this.getPoint()) || FeatureId.isValid(that.getPoint())) {
      FeatureId point1 = this.getPoint();
      FeatureId point2 = that.getPoint();
      if (point1.high != 0L && point2.high != 0L) {
        return point1.equals(point2);
      }
      return point2 != null && point1.low == point2.low;
    }

    // A null area on either side is never near.
    LatLng2 area1 = this.getArea();
    LatLng2 area2 = that.getArea();
    return area1 != null && area2 != null && GeoMath.distance(area1, area2) < 0.15;
  }
}
