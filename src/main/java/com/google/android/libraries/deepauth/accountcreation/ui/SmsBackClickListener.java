/*
 * Click listener that sends a tap on the SMS code screen's back control to the activity's
 * onBackPressed.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.view.View;

/**
 * Back button handler of the SMS code screen.
 */
final class SmsBackClickListener implements View.OnClickListener {

  private final BbbEnterSmsCodeActivity activity;

  SmsBackClickListener(BbbEnterSmsCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }
}
