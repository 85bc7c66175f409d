/*
 * One-shot text watcher that SubmitSmsCodeClickListener adds when the code field is submitted
 * empty. On the first edit it restores the field's primary tint, hides the error text and removes
 * itself.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.apps.maps.R;

final class SmsErrorClearWatcher implements TextWatcher {

  private final BbbEnterSmsCodeActivity activity;

  SmsErrorClearWatcher(BbbEnterSmsCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // no-op
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.codeField
        .getBackground()
        .setColorFilter(
            android.support.v4.content.ContextCompat.getColor(activity, R.color.gdi_colorPrimary),
            PorterDuff.Mode.SRC_ATOP);
    // INVISIBLE rather than GONE keeps the error text's space in the layout, as the submit
    // listener does when it hides the text.
    activity.errorText.setVisibility(View.INVISIBLE);
    // Without removal every later keystroke would repeat this reset; a new watcher is added on
    // each empty submit instead.
    activity.codeField.removeTextChangedListener(this);
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // no-op
  }
}
