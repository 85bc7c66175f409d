/*
 * Handles the cancel tap on the create-account screen: logs a cancel click under the activity's
 * current state, then finishes it with result 0 (RESULT_CANCELED).
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.view.View;

import com.google.identity.logging.gdi.proto.enums.FlowEvent;

final class CreateAccountCancelClickListener implements View.OnClickListener {

  private final BbbCreateAccountActivity activity;

  CreateAccountCancelClickListener(BbbCreateAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.eventLogger.logClickEvent(view, activity.currentState,
        FlowEvent.EVENT_ACCOUNT_CREATION_CANCEL);
    activity.setResult(0);
    activity.finish();
  }
}
