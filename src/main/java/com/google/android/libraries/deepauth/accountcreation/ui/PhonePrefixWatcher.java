/*
 * Text watcher that makes sure the country code field starts with a plus sign.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

final class PhonePrefixWatcher implements TextWatcher {

  private final BbbEnterPhoneNumberActivity activity;

  PhonePrefixWatcher(BbbEnterPhoneNumberActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // no-op
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // no-op
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // If the text no longer begins with "+", e.g. "+44" with the plus deleted becomes "44", the
    // whole country code field is reset to "+", dropping the digits. The cursor is then placed
    // after the plus.
    if (!editable.toString().startsWith("+")) {
      activity.countryCodeField.setText("+");
      Selection.setSelection(
          activity.countryCodeField.getText(), activity.countryCodeField.getText().length());
    }
  }
}
