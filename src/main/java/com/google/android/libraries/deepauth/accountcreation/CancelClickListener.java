/*
 * Handles a cancel click on the account-creation screen by logging a cancel event, then closing
 * the activity with RESULT_CANCELED.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.app.Activity;
import android.view.View;

import com.google.identity.logging.deepauth.events.proto.DeepAuthEvent;

final class CancelClickListener implements View.OnClickListener {

  private final CreateAccountActivity activity;

  CancelClickListener(CreateAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.logger.logViewEvent(view, activity.loggingContext, DeepAuthEvent.EVENT_ACCOUNT_CREATION_CANCEL);
    // The result is set before finish() so that the finished activity reports RESULT_CANCELED.
    activity.setResult(Activity.RESULT_CANCELED);
    activity.finish();
  }
}
