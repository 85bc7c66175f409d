/*
 * Puts the cursor in the autocomplete text input and opens the keyboard for it. It is a Runnable
 * so the step can be run later.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;

/** Focuses the autocomplete text input and shows the keyboard. */
final class FocusRunnable implements Runnable {

  private final SendKitFragment fragment;

  @Override
  public final void run() {
    SendKitFragment sendKitFragment = this.fragment;
    // Needs sendKitView and its autocomplete view to exist by the time this runs.
    AutocompleteView autocompleteView = sendKitFragment.sendKitView.autocompleteView;
    AutocompleteTextView textInput = autocompleteView.views.textInput;
    // With no text input there is nothing to focus, so the keyboard is not shown either.
    if (textInput != null) {
      textInput.requestFocus();
      autocompleteView.showKeyboard();
    }
  }

  FocusRunnable(SendKitFragment sendKitFragment) {
    this.fragment = sendKitFragment;
  }
}
