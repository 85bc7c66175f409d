package com.google.android.libraries.addressinput.widget.components;

/** Puts the field into the ERROR state and shows it; posted to the main thread. */
public final class ShowErrorRunnable implements Runnable {
  private final DelayAutocompleteTextView view;

  public ShowErrorRunnable(DelayAutocompleteTextView view) {
    this.view = view;
  }

  @Override
  public void run() {
    view.setAddressInputState_(AddressInputState.ERROR);
    view.refreshText();
  }
}
