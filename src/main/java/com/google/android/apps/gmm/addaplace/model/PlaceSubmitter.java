/*
 * Lists the screen steps an add-a-place flow can ask for, each acting on a PlaceSubmission. The
 * steps are: picking a location, showing location details, a photo list, a review and a
 * confirmation, and toggling a loading state. The interface also has a factory for a web-view
 * TabSession and a query for unsaved changes.
 */
package com.google.android.apps.gmm.addaplace.model;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.shared.webview.api.session.TabSession;
import com.google.common.base.Optional;
import com.google.common.logging.EventCode;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.EntryPoint;

public interface PlaceSubmitter {

  void showLocationPicker(PlaceSubmission placeSubmission, LatLng2 latLng, @f.a.a_2 TabSession tabSession);

  void showLocationDetails(PlaceSubmission placeSubmission, CoordinatePair coordinatePair, boolean enabled);

  void showPhotoList(PlaceSubmission placeSubmission, Optional<CoordinatePair> coordinates);

  void showReview(PlaceSubmission placeSubmission);

  /**
   * The two event codes are passed next to the display texts, one for confirming and one for
   * dismissing the dialog.
   */
  void showConfirmation(PlaceSubmission placeSubmission, EventCode confirmEvent, EventCode dismissEvent, CharSequence title,
      CharSequence message, String detail, CharSequence actionLabel);

  void setLoading(PlaceSubmission placeSubmission, boolean loading);

  @f.a.a_2
  TabSession createWebView(EntryPoint entryPoint, PickerArgs pickerArgs);

  boolean hasUnsavedChanges();
}
