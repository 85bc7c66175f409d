package com.google.android.libraries.addressinput.widget.components;

/** Reapplies the text colour of the field's current state; posted to the main thread. */
public final class RefreshTextRunnable implements Runnable {
  private final DelayAutocompleteTextView view;

  public RefreshTextRunnable(DelayAutocompleteTextView view) {
    this.view = view;
  }

  @Override
  public void run() {
    view.refreshText();
  }
}
