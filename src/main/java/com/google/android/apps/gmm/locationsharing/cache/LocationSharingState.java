/*
 * Reads a SharingSnapshot once, in the constructor, into three immutable values, using bits of
 * snapshot.sequence to decide which fields are present. A missing field becomes Optional.absent()
 * or false, and the getters return the values as stored.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.api.SharingState;
import com.google.android.apps.gmm.locationsharing.proto.LocationReport;
import com.google.android.apps.gmm.locationsharing.proto.LocationUpdate;
import com.google.android.apps.gmm.locationsharing.proto.SharingSnapshot;
import com.google.common.base.Optional;
import com.google.maps.offering.detail.GeoProto;

import org.b.a.u;

/**
 * Implementation of {@link SharingState} read from a {@link SharingSnapshot}.
 */
public final class LocationSharingState implements SharingState {
  private final Optional<u> startTime;

  private final Optional<GeoProto> location;

  private final boolean skipNotifications;

  public LocationSharingState(SharingSnapshot snapshot) {
    // Bit 4 gates the location timestamp; if that bit is set but the location message is null, its
    // default instance supplies timestampMillis.
    u timestamp = (snapshot.sequence & 4) == 4
        ? new u(
            (snapshot.location == null ? LocationUpdate.DEFAULT_INSTANCE
                : snapshot.location).timestampMillis)
        : null;
    Optional trustedAt = timestamp == null ? Optional.absent() : Optional.of(timestamp);
    // Bit 1 gates the user state; a null user with the bit set still yields the default instance
    // rather than absent.
    GeoProto myState = (snapshot.sequence & 1) != 0
        ? snapshot.user == null ? GeoProto.DEFAULT_INSTANCE
        : snapshot.user
        : null;
    Optional myStateOpt = myState == null ? Optional.absent() : Optional.of(myState);

    u myOutcome =
        (snapshot.sequence & 2) == 2 ? new u(snapshot.timestampMillis) : null;
    Optional myOutcomeOpt = myOutcome == null ? Optional.absent() : Optional.of(myOutcome);

    // With bit 8 set, the flag is true only when bit 2 of the state's own sequence is clear, so
    // state.sequence 1 gives true and 3 gives false; without bit 8 it stays false.
    boolean isActive = false;
    if ((snapshot.sequence & 8) == 8) {
      isActive = ((snapshot.state == null ? LocationReport.DEFAULT_INSTANCE
          : snapshot.state).sequence & 2) != 2;
    }
    startTime = trustedAt;
    this.location = myStateOpt;
    this.skipNotifications = isActive;
  }

  private LocationSharingState(
      Optional<u> trustedAt,
      Optional<GeoProto> myState,
      boolean isActive) {
    this.startTime = trustedAt;
    this.location = myState;
    this.skipNotifications = isActive;
  }

  @Override
  public final Optional<u> getUsers() {
    return this.startTime;
  }

  @Override
  public final Optional<GeoProto> getStatuses() {
    return this.location;
  }

  @Override
  public final boolean isActive() {
    return this.skipNotifications;
  }
}
