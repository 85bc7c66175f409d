/*
 * Handles a tap in the account chooser. It logs a select-account click against the chooser's
 * account-selection state, then asks the presenter to select the account. Taps are ignored while
 * the presenter's account future exists and is not yet done.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.view.View;

import com.google.android.libraries.deepauth.AuthResult;
import com.google.common.util.a.cc;
import com.google.identity.logging.gdi.proto.enums.FlowEvent;

final class AccountChooserClickListener implements View.OnClickListener {

  private final BbbAccountChooserActivity activity;

  AccountChooserClickListener(BbbAccountChooserActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    cc<AuthResult> accountFuture = activity.presenter.accountFuture;
    if (accountFuture == null || accountFuture.isDone()) {
      activity.eventLogger.logClickEvent(v, BbbAccountChooserActivity.ACCOUNT_SELECTION_STATE,
          FlowEvent.EVENT_ACCOUNT_SELECTION_SELECT_ACCOUNT);
      activity.presenter.selectAccount();
    }
  }
}
