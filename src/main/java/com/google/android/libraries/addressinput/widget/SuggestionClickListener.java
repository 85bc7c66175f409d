/*
 * Reacts to a tap on an autocomplete suggestion. It marks the widget's field SELECTED and, when
 * the widget has components, passes the tapped adapter item to the selection handler.
 */
package com.google.android.libraries.addressinput.widget;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.libraries.addressinput.widget.autocomplete.AutocompleteAdapter;
import com.google.android.libraries.addressinput.widget.autocomplete.Suggestion;
import com.google.android.libraries.addressinput.widget.components.AddressInputState;

/**
 * Our custom {@link AdapterView.OnItemClickListener} implementation for list item clicks.
 */
public final class SuggestionClickListener implements AdapterView.OnItemClickListener {

  private final AddressInputWidget widget;

  public SuggestionClickListener(AddressInputWidget parent) {
    this.widget = parent;
  }

  @Override
  public void onItemClick(
      AdapterView<?> parent, View view, int position, long id) {
    // The state changes first, even when components is null and nothing else follows.
    widget.autocompleteView.setAddressInputState_(
        AddressInputState.SELECTED);
    if (widget.components != null) {
      // Expects the list's adapter to be an AutocompleteAdapter and casts the item at the clicked
      // position to Suggestion.
      Suggestion suggestion = (Suggestion) ((AutocompleteAdapter) parent.getAdapter())
          .getItem(position);
      widget.components.getSelectionHandler().onSuggestion(suggestion);
    }
  }
}
