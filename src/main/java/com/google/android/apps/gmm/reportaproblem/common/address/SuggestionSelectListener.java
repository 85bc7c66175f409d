/*
 * Handles a chosen autocomplete suggestion: forwards it to the controller's outer callback if one
 * is set, looks up the matching option in the suggestion store, records it as a validated
 * suggest-selection source and hides the keyboard.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.maps.proto.AddressSource;

final class SuggestionSelectListener
    implements com.google.android.libraries.addressinput.widget.autocomplete.SuggestionCallback {

  private final ReportAddressController controller;

  SuggestionSelectListener(ReportAddressController controller) {
    this.controller = controller;
  }

  @Override
  public void onSuggestion(com.google.android.libraries.addressinput.widget.autocomplete.Suggestion selected) {
      com.google.android.libraries.addressinput.widget.autocomplete.SuggestionCallback outerListener =
          controller.selectionListener;
      if (outerListener != null) {
        // Forward to the outer listener.
        outerListener.onSuggestion(selected);
      }

      // The selected text is the lookup key, falling back to the main text when it is empty; a key
      // with no stored option yields an empty name and id rather than an error.
      String selectedId = selected.getSuggestionSelected().isEmpty()
          ? selected.getSuggestionMain() : selected.getSuggestionSelected();
      com.google.android.apps.gmm.reportaproblem.common.rpc.AddressOption option =
          controller.suggestionStore.suggestions.get(selectedId);
      String suggestionName = option != null
          ? option.getDisplayName() : "";
      String suggestionId = option != null
          ? option.getId() : "";

      controller.setSuggestionSource(
          AddressSource.SUGGEST_SELECTION, suggestionName,
          suggestionId, true);
      com.google.android.apps.gmm.base.views.util.ViewController container = controller.container;
      // When the fragment has no host, null is passed in place of the host's value.
      android.support.v4.app.y host = controller.fragment.z_3;
      com.google.android.apps.gmm.base.views.util.KeyboardUtil.hideKeyboard(
          host != null ? (android.support.v4.app.s) host.a : null, null);
  }
}
