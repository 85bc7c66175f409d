/*
 * Refreshes the owning AutocompleteView's chip holder each time this listener reports that the
 * view gained focus; losing focus, or having no chip holder, does nothing.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.view.View;

final class AutocompleteFocusListener implements View.OnFocusChangeListener {
  private final AutocompleteView view;

  AutocompleteFocusListener(AutocompleteView view) {
    this.view = view;
  }

  @Override
  public void onFocusChange(View receiver, boolean hasFocus) {
    if (hasFocus && view.chipHolder != null) {
      view.chipHolder.refresh();
    }
  }
}
