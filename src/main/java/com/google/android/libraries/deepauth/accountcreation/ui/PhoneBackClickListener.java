/*
 * Click listener that sends a tap on the phone screen's back control to the activity's
 * onBackPressed, the same method the system back key calls.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.view.View;

/**
 * Back button handler of the phone number screen.
 */
final class PhoneBackClickListener implements View.OnClickListener {

  private final BbbEnterPhoneNumberActivity activity;

  PhoneBackClickListener(BbbEnterPhoneNumberActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }
}
