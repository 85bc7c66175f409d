/*
 * One-shot text watcher that clears the error state AddPhoneClickListener2 puts on an entry field.
 * On the first text change it restores the primary tint, hides the error text, removes itself and
 * reinstalls the activity's focus listener.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.maps.R;

final class ErrorClearWatcher implements TextWatcher {

  private final BbbEnterPhoneNumberActivity activity;
  private final EditText editText;

  ErrorClearWatcher(BbbEnterPhoneNumberActivity activity, EditText phoneNumberField) {
    this.activity = activity;
    this.editText = phoneNumberField;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // no-op
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    editText
    .getBackground()
    .setColorFilter(
        android.support.v4.content.ContextCompat.getColor(
            activity, R.color.gdi_colorPrimary),
        PorterDuff.Mode.SRC_ATOP);
    activity.errorText.setVisibility(View.GONE);
    // After removal, later edits skip this reset, so each new error needs a fresh watcher.
    editText.removeTextChangedListener(this);
    // Hands tinting back to the focus listener, which recolours the field on later focus changes.
    editText.setOnFocusChangeListener(activity.focusListener);
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // no-op
  }
}
