package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.widget.PopupWindow;

/**
 * A {@link PopupWindow.OnDismissListener} that notifies the text view when its popup is
 * dismissed.
 */
final class PopupDismissListener implements PopupWindow.OnDismissListener {
  private final AutocompleteTextView textView;

  PopupDismissListener(AutocompleteTextView textView) {
    this.textView = textView;
  }

  @Override
  public final void onDismiss() {
    this.textView.onDismissed();
    // The listener unregisters itself, so a later dismissal of the same popup does not call
    // onDismissed again.
    this.textView.popup.setOnDismissListener(null);
  }
}
