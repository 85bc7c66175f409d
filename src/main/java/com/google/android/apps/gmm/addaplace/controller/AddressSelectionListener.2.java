/*
 * Forwards an address autocomplete pick to the view model's submitter as a text query. It uses the
 * suggestion's selected text, or the main text when the selected text is empty.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.addaplace.submit.AddAPlaceSubmitter;
import com.google.android.libraries.addressinput.widget.autocomplete.Suggestion;
import com.google.android.libraries.addressinput.widget.autocomplete.SuggestionCallback;

final class AddressSelectionListener implements SuggestionCallback {

  private final AddAPlaceViewModel owner;

  AddressSelectionListener(AddAPlaceViewModel owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuggestion(Suggestion suggestion) {
    String query =
        suggestion.getSuggestionSelected().isEmpty()
            ? suggestion.getSuggestionMain()
            : suggestion.getSuggestionSelected();
    // The submitter is read from the owning view model at click time and must be non-null.
    AddAPlaceSubmitter submitter = this.owner.addressBookHelper;
    if (submitter == null) {
      throw new NullPointerException();
    }
    submitter.sendTextQuery(query);
  }
}
