/*
 * Adds a pinned driving tab, with a 30-day lifetime, for each non-null parking location the
 * parking manager reports.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationListener;
import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;
import com.google.au.proto.TransitCardCategory;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

final class ParkingLocationListenerImpl implements ParkingLocationListener {

  private final ParkingAttentionModule module;

  @Override
  public void onLocationChanged(ParkingLocation parkingLocation) {
    // A null location adds nothing and leaves any existing tab alone.
    if (parkingLocation == null) {
      return;
    }

    // The id is built exactly as in ParkingFutureCallback, so a location already shown after
    // loading maps to the same id; a change to the location, timestamp or notes generally gives a
    // different id.
    module.helper.addTab(
        module,
        TabKind.KIND_PINNED,
        TransitCardCategory.DRIVING,
        String.valueOf(
            Arrays.hashCode(
                new Object[] {
                    parkingLocation.getLocation(),
                    TimeUnit.MICROSECONDS.toMillis(parkingLocation.getTimestampMicros()),
                    parkingLocation.getNotes()})),
        ParkingAttentionModule.EXPIRATION_SECONDS);
  }

  ParkingLocationListenerImpl(ParkingAttentionModule module) {
    this.module = module;
  }
}
