package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;
import com.google.au.proto.TransitCardCategory;
import com.google.common.util.a.bj;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Adds the parking tab once the parking manager's load completes, using the same pinned driving
 * tab, id and 30-day lifetime as ParkingLocationListenerImpl; failures are ignored.
 */
final class ParkingFutureCallback implements bj {

  private final ParkingAttentionModule module;

  @Override
  public void a_(Object result) {
    // The result is ignored and the manager is queried again; nothing happens if it reports no
    // location or returns null.
    if (module.parkingManagerProvider.get().hasParkingLocation()) {
      ParkingLocation parkingLocation = module.parkingManagerProvider.get().getParkingLocation();
      if (parkingLocation == null) {
        return;
      }
      // The id hashes the location, the timestamp in milliseconds and the notes, so one saved spot
      // yields the same id here and in the listener; for example, 1,500,000 microseconds becomes
      // 1,500 ms.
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
  }

  /**
   * An error ends the callback with no tab added.
   */
  @Override
  public void a(Throwable error) {
  }

  ParkingFutureCallback(ParkingAttentionModule module) {
    this.module = module;
  }
}
