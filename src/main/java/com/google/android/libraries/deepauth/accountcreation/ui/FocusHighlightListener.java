/*
 * Focus listener that tints a field's background with an SRC_ATOP colour filter: the primary
 * colour while the field has focus and the unfocused colour when it loses focus.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.graphics.PorterDuff;
import android.view.View;

import com.google.android.apps.maps.R;

/**
 * Tints a field's background according to its focus state.
 */
final class FocusHighlightListener implements View.OnFocusChangeListener {

  private final BbbEnterPhoneNumberActivity activity;

  FocusHighlightListener(BbbEnterPhoneNumberActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call replaces whatever filter the background already has, including an error tint, so any
   * focus change clears that tint.
   */
  @Override
  public final void onFocusChange(android.view.View v, boolean hasFocus) {
    if (hasFocus) {
      v.getBackground()
          .setColorFilter(
              android.support.v4.content.ContextCompat.getColor(activity, R.color.gdi_colorPrimary),
              PorterDuff.Mode.SRC_ATOP);
    } else {
      v.getBackground()
          .setColorFilter(
              android.support.v4.content.ContextCompat.getColor(activity, R.color.gdi_unfocused_edit_text),
              PorterDuff.Mode.SRC_ATOP);
    }
  }
}
