/*
 * Handles the add-phone tap on the create-account screen by logging an add-phone click under the
 * activity's current flow state, then asking the presenter to add a phone number.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.view.View;

import com.google.identity.logging.gdi.proto.enums.FlowEvent;

final class AddPhoneClickListener implements View.OnClickListener {

  private final BbbCreateAccountActivity activity;

  AddPhoneClickListener(BbbCreateAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.eventLogger.logClickEvent(view, activity.currentState,
        FlowEvent.EVENT_ACCOUNT_CREATION_ADD_PHONE);
    activity.presenter.addPhoneNumber();
  }
}
