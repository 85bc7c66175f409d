package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.addaplace.submit.AddAPlaceSubmitter;
import com.google.android.apps.gmm.reportaproblem.common.address.AddressLocationController;
import com.google.android.libraries.addressinput.widget.autocomplete.Suggestion;
import com.google.android.libraries.addressinput.widget.autocomplete.SuggestionCallback;
import com.google.maps.proto.LocationSource;

/**
 * This should be called when an autocompletion is selected in the address widget.
 * Unless the location was provided by the user, the selected text is sent as a query.
 */
final class AddressSelectionListener implements SuggestionCallback {

  /**
   * The parent controller
   */
  private final AddPlaceSession controller;

  /**
   * The AddPlaceController for which this callback is listening.
   */
  private final AddPlaceController placeDraft;

  AddressSelectionListener(AddPlaceSession controller, AddPlaceController placeDraft) {
    this.controller = controller;
    this.placeDraft = placeDraft;
  }

  /**
   * Sends a query only when a location controller and submitter exist and the location source is
   * not USER_PROVIDED. Otherwise the selection changes nothing.
   */
  @Override
  public void onSuggestion(Suggestion suggestion) {
    AddAPlaceSubmitter submitter = placeDraft.submitter;
    AddressLocationController locationController = controller.locationController;
    if (locationController != null
        && locationController.locationState.source != LocationSource.USER_PROVIDED
        && submitter != null) {
      // An empty selected text falls back to the main suggestion text. getSuggestionSelected must
      // not return null, or this throws.
      String textQuery = suggestion.getSuggestionSelected().isEmpty()
          ? suggestion.getSuggestionMain() : suggestion.getSuggestionSelected();
      submitter.sendTextQuery(textQuery);
    }
  }
}
