/*
 * Turns each reverse geocode result into picker state. MapPointController registers it on
 * locationService.listeners, and onEvent writes the first address line into controller.state as
 * SHOW_ADDRESS. It writes INITIAL instead when there is no result, no address or no first line.
 */
package com.google.android.apps.gmm.mappointpicker;

import android.location.Address;

import com.google.android.apps.gmm.base.geocode.GeocodeResult;
import com.google.android.apps.gmm.transit.go.screenstate.Callback;

/** Listener that will see updates to the address. */
final class AddressUpdateListener implements Callback {
  private final MapPointController controller;

  AddressUpdateListener(MapPointController controller) {
    this.controller = controller;
  }

  @Override
  public final void onEvent() {
    GeocodeResult result = controller.locationService.getResult();
    Address address = result != null ? result.getAddress() : null;
    if ((address == null) || (address.getAddressLine(0) == null)) {
      controller.state = new GeocoderStateValue(PickerStatus.INITIAL, null);
    } else {
      controller.state = new GeocoderStateValue(PickerStatus.SHOW_ADDRESS, address.getAddressLine(0));
    }
    // Runs in both branches, so the display refreshes even when the address is cleared.
    controller.callback.run();
  }
}
