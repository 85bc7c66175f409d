package com.google.android.libraries.addressinput.widget.components;

/** Told of each text the user types into the address field. */
public interface InputListener {
  void onTextChanged(String text);
}
