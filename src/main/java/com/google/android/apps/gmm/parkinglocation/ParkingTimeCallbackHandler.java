/*
 * Applies user edits from the parking-time UI to the fragment's parking location. Each edit copies
 * the current location through its builder and checks that a position is present. It then sets the
 * copy on the fragment and saves it through the parking location manager. onConfirm resets the
 * sheet's opacity field, moves the camera to the parked spot and opens a map point picker for
 * choosing a new spot.
 */
package com.google.android.apps.gmm.parkinglocation;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.map.camera.animation.CameraAnimator;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.mappointpicker.MapPointPickerFragment;
import com.google.android.apps.gmm.mappointpicker.api.MapPointPickerOptions;
import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;
import com.google.android.apps.gmm.parkinglocation.viewmodelimpl.ParkingTimeCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Bindings;
import com.google.common.logging.EventCode;
import com.google.maps.entity.parking.Provenance;

import java.util.concurrent.TimeUnit;

/**
 * {@link ParkingTimeCallback} that applies edits to the fragment's parking location.
 */
final class ParkingTimeCallbackHandler implements ParkingTimeCallback {

  private final ParkingLocationFragment fragment;

  ParkingTimeCallbackHandler(ParkingLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onShowMessage(String message) {
    // The clock's milliseconds are stored as microseconds, so 1,500 ms becomes 1,500,000.
    ParkingLocation parkingLocation =
        fragment.parkingLocation.toBuilder()
            .setNotes(message)
            .setTimestampMicros(TimeUnit.MILLISECONDS.toMicros(fragment.clock.now()))
            .build();
    // Throws before anything is set or saved, so a location without a position is never stored.
    if (parkingLocation.getLocation() == null) {
      throw new NullPointerException("A position must be specified");
    }
    // The fragment is updated first, then the same object is saved.
    fragment.setParkingLocation(parkingLocation);
    fragment.parkingLocationManager.get().save(parkingLocation);
  }

  /**
   * A zero duration keeps the stored expiry. Any other duration is added to the clock, e.g. now
   * 1,000,000 plus 3,600,000 gives an expiry of 4,600,000.
   */
  @Override
  public void onDurationChosen(long durationMillis) {
    ParkingLocation parkingLocation;
    if (durationMillis == 0) {
      parkingLocation = fragment.parkingLocation;
      durationMillis = parkingLocation.getExpirationMs();
    } else {
      durationMillis = fragment.clock.now() + durationMillis;
    }
    // The timestamp is refreshed even when the expiry is kept.
    parkingLocation = fragment.parkingLocation
        .toBuilder()
        .setExpirationMs(durationMillis)
        .setTimestampMicros(TimeUnit.MILLISECONDS.toMicros(fragment.clock.now()))
        .build();
    if (parkingLocation.getLocation() == null) {
      throw new NullPointerException("A position must be specified");
    }
    fragment.setParkingLocation(parkingLocation);
    fragment.parkingLocationManager.get().save(parkingLocation);
  }

  @Override
  public void onConfirm() {
    if (fragment.isAdded) {
      if (fragment.presenter != null) {
        // Zeroes the opacity value that the sheet listener keeps in peekHeight.
        fragment.presenter.peekHeight = 0f;
        Bindings.unbind(fragment.presenter);
      }
      float newZoomLevel =
          Math.max(16f, fragment.mapController.mapRendererProvider.get().getCamera().position.zoom);
      CameraPositionBuilder builder =
          CameraPosition.builder().setTarget(fragment.parkingLocation.getLocation());
      builder.zoom = newZoomLevel;
      // Only the target and zoom are set; tilt, bearing and bounds stay as the builder left them.
      CameraAnimator.animateToState(
          fragment.mapController,
          new CameraPosition(
              builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds));
      FragmentActivity gmmActivity = fragment.getActivity();
      // The picker gets the change-location title and subtitle, two null options and the event
      // codes for opening, cancelling and finishing.
      fragment.setFragmentListener(
          MapPointPickerFragment.newInstance(
              MapPointPickerOptions.create(
                  gmmActivity.getString(R.string.CHANGE_PARKING_LOCATION_PICKER_TITLE),
                  gmmActivity.getString(R.string.CHANGE_PARKING_LOCATION_PICKER_SUBTITLE),
                  null,
                  null,
                  EventCode.CHANGE_PARKING_LOCATION_PICKER,
                  EventCode.CHANGE_PARKING_LOCATION_PICKER_CANCEL,
                  EventCode.CHANGE_PARKING_LOCATION_PICKER_DONE)));
    }
  }

  @Override
  public void onDismiss() {
    // With no stored location nothing happens; otherwise the copy is marked with GMM provenance
    // and saved.
    if (fragment.parkingLocation != null) {
      ParkingLocation parkingLocation =
          fragment.parkingLocation.toBuilder().setProvenance(Provenance.PROVENANCE_GMM).build();
      if (parkingLocation.getLocation() == null) {
        throw new NullPointerException("A position must be specified");
      }
      fragment.setParkingLocation(parkingLocation);
      fragment.parkingLocationManager.get().save(parkingLocation);
    }
  }
}
