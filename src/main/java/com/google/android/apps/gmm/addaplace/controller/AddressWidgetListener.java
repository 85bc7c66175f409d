/*
 * Moves the location pin held by controller.locationController in response to findings from the
 * address widget. The placeDraft's LocationState keeps where the pin was before any finding moved
 * it; typed text has no effect.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportmapissue.model.LocationState;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackListener;
import com.google.diagnostics.report.Anchor;
import com.google.diagnostics.report.Finding;
import com.google.diagnostics.report.Range;
import com.google.maps.proto.LocationSource;

/**
 * This should be called if the address widget finds something interesting.
 */
final class AddressWidgetListener implements FeedbackListener {

  /**
   * The parent controller
   */
  private final AddPlaceSession controller;

  /**
   * The PlaceSubmission for which this callback is listening.
   */
  private final PlaceSubmission placeDraft;

  AddressWidgetListener(AddPlaceSession controller, PlaceSubmission placeDraft) {
    this.controller = controller;
    this.placeDraft = placeDraft;
  }

  @Override
  public void onText(String text) {
  }

  /**
   * A null controller.locationController throws a NullPointerException first. A finding equal to
   * Finding.DEFAULT_INSTANCE puts the pin back at the stored selectedLocation with its recorded
   * source. A finding with an anchor moves the pin, and any other finding changes nothing.
   */
  @Override
  public void onFinding(Finding finding) {
    if (controller.locationController == null) {
      throw new NullPointerException();
    }
    LocationState locationState = placeDraft.location;
    LatLng2 location = locationState.selectedLocation;
    if (finding.equals(Finding.DEFAULT_INSTANCE) && location != null) {
      LocationSource selectedSource = locationState.selectedSource;
      if (selectedSource == null) {
        throw new NullPointerException();
      }
      controller.locationController.setLocation(location, true, selectedSource);
    } else if (finding.anchor != null) {
      // Before the first anchored move, the current pin (mapLocation, else defaultLocation) and
      // its source are saved as the selection, so a later default finding can restore it.
      if (location == null) {
        // Use the current pin location, or the default location if not found.
        LocationState pinLocationState = controller.locationController.locationState;
        locationState.selectedLocation = pinLocationState.mapLocation == null
            ? pinLocationState.defaultLocation
            : pinLocationState.mapLocation;
        locationState.selectedSource = locationState.source;
      }
      // Move the pin to the point reported with the finding.
      Anchor anchor = finding.anchor;
      Range range = anchor.range;
      if (range == null) {
        range = Range.DEFAULT_INSTANCE;
      }
      // Range start and end are scaled by 1e-7 into latitude and longitude: start 100000000 and
      // end 200000000 give 10.0, 20.0. A missing range falls back to Range.DEFAULT_INSTANCE.
      controller.locationController.setLocation(
          new LatLng2(range.start * 1e-7, range.end * 1e-7), false,
          LocationSource.FEEDBACK_SERVICE);
    }
  }
}
