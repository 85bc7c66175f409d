package com.google.android.libraries.addressinput.widget.components;

/** Told each time the address field moves to another {@link AddressInputState}. */
public interface AddressInputStateListener {
  void onStateChanged(int state);
}
