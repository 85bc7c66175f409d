/*
 * Requests place-name suggestions from the submitter's suggestion session for the name currently
 * in the form. Each execute call returns at once while the fragment is detached. Otherwise it
 * refreshes controller.nameText, then gives up silently unless the name is new and long enough and
 * a map controller with camera bounds exists; only then does it build a SuggestQuery and send it.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.addaplace.submit.AddAPlaceSubmitter;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.reportaproblem.common.address.FormField;
import com.google.android.apps.gmm.suggest.query.SuggestQuery;
import com.google.android.apps.gmm.suggest.query.SuggestType;
import com.google.android.apps.gmm.suggest.session.SuggestContext2;
import com.google.android.libraries.curvular.Callback2;
import com.google.maps.geo.SegmentInfo;
import com.google.au.proto.SearchType;

/**
 * Updates name suggestions over time for Add a Place submissions.
 */
final class NameSuggestionUpdater implements Callback2 {

  /**
   * The parent controller.
   */
  private final AddPlaceSession controller;

  NameSuggestionUpdater(AddPlaceSession controller) {
    this.controller = controller;
  }

  @Override
  public void execute() {
    AddPlaceSession controller = this.controller;
    if (!controller.fragment.attached) {
      return;
    }

    FormField nameField = controller.nameField;
    // Uses the typed text once the field has changed, otherwise its default text. The value is
    // stored on the controller even when a check below returns early.
    controller.nameText = nameField.state.changed.booleanValue()
        ? nameField.state.text
        : nameField.state.defaultText;
    // The name needs more than 3 chars: "Bar" (3) stops here, while "Cafe" (4) goes on.
    // previousName is only read in this class, so a name equal to it is skipped.
    if (controller.nameText == null || controller.nameText.equals(controller.previousName)
        || controller.nameText.length() <= 3) {
      return;
    }

    if (controller.mapController == null) {
      return;
    }

    SegmentInfo segment = controller.locationController.getSegmentInfo(controller.mapController);
    LatLngBounds2 boundsE7 = CameraUtils.getCameraLocation(controller.mapController);
    if (boundsE7 == null) {
      return;
    }

    AddAPlaceSubmitter submitter = controller.fragment.submitter;
    if (submitter == null) {
      throw new NullPointerException();
    }

    String text = controller.nameText;
    if (text == null) {
      throw new NullPointerException();
    }
    SuggestContext2 suggestContext = new SuggestContext2();
    // The query length counts code points, so a surrogate pair counts once, while the length check
    // above counts chars.
    int textLength = text.codePointCount(0, text.length());
    long nowTimeNanos = submitter.clock.now();
    SuggestQuery suggestQuery = new SuggestQuery(text, textLength, nowTimeNanos);
    suggestContext.setQuery(suggestQuery);

    submitter.selectedPlaceId = text;
    submitter.suggestionSession.requestSuggestions(
        SuggestType.ADD_A_PLACE_SUGGESTION, suggestQuery, segment, boundsE7, null, false, false,
        suggestContext, SearchType.DEFAULT_SEARCH, false, false);
  }
}
