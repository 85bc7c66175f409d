/*
 * Pairs optional current and next route points with required snapping metadata as an immutable
 * value. The constructor rejects null metadata, so equals and hashCode can dereference it. The
 * positions field is null-checked everywhere it is read.
 */
package com.google.android.apps.gmm.directions.vehicle;

import com.google.android.apps.gmm.directions.vehicle.model.SnapResult;
import com.google.android.apps.gmm.map.geometry.RoutePoint;
import com.google.common.a.be;

import javax.annotation.Nullable;

final class AutoValue_VehicleSnappingResult extends VehicleSnappingResult {
  /**
   * May be null; equals treats two null values as equal, and hashCode adds 0 for it.
   */
  private final be<RoutePoint, RoutePoint> currentAndNextPositions;
  private final SnapResult snappingMetadata;

  AutoValue_VehicleSnappingResult(
      @Nullable final be<RoutePoint, RoutePoint> currentAndNextPositions,
      final SnapResult snappingMetadata) {
    this.currentAndNextPositions = currentAndNextPositions;
    if (snappingMetadata == null) {
      throw new NullPointerException("Null snappingMetadata");
    }
    this.snappingMetadata = snappingMetadata;
  }

  @Nullable
  @Override
  final be<RoutePoint, RoutePoint> getCurrentAndNextPositions() {
    return currentAndNextPositions;
  }

  @Override
  final SnapResult getSnappingMetadata() {
    return snappingMetadata;
  }

  @Override
  public final String toString() {
    String currentAndNextPositions = String.valueOf(getCurrentAndNextPositions());
    String snappingMetadata = String.valueOf(getSnappingMetadata());
    // 66 is exactly the length of the fixed label text; only the two value strings are added at
    // run time.
    return new StringBuilder(66 + String.valueOf(currentAndNextPositions).length()
            + snappingMetadata.length())
        .append("VehicleSnappingResult{")
        .append("currentAndNextPositions=")
        .append(currentAndNextPositions)
        .append(", ")
        .append("snappingMetadata=")
        .append(snappingMetadata)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof VehicleSnappingResult) {
      VehicleSnappingResult that = (VehicleSnappingResult) obj;
      // Any VehicleSnappingResult is compared through its getters, so equality holds across
      // implementations that carry the same values.
      return ((this.currentAndNextPositions == null)
              ? (that.getCurrentAndNextPositions() == null)
              : this.currentAndNextPositions.equals(that.getCurrentAndNextPositions()))
          && (this.snappingMetadata.equals(that.getSnappingMetadata()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starting from 1, h becomes (1*1000003 ^ positionsHash)*1000003 ^ metadataHash, so swapping
    // the two field values changes the result.
    int h = 1;
    h *= 1000003;
    h ^= (this.currentAndNextPositions == null) ? 0 : this.currentAndNextPositions.hashCode();
    h *= 1000003;
    h ^= this.snappingMetadata.hashCode();
    return h;
  }
}
