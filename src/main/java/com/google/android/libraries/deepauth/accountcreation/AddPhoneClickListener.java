/*
 * Handles a click on the add-phone control by logging an add-phone view event in the activity's
 * logging context, then asking the activity's presenter to start adding a phone number.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.view.View;

import com.google.identity.logging.deepauth.events.proto.DeepAuthEvent;

final class AddPhoneClickListener implements View.OnClickListener {
  private final CreateAccountActivity activity;

  AddPhoneClickListener(CreateAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.logger.logViewEvent(view, this.activity.loggingContext, DeepAuthEvent.EVENT_ACCOUNT_CREATION_ADD_PHONE);
    this.activity.presenter.addPhoneNumber();
  }
}
