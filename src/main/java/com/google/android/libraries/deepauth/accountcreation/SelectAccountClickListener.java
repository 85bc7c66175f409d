/*
 * Handles the select-account button by logging the click and asking the presenter to request a
 * token for the matched account.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.view.View;

import com.google.android.libraries.deepauth.AuthResult;
import com.google.common.util.a.cc;
import com.google.identity.logging.deepauth.events.proto.DeepAuthEvent;

/** Click listener to be used for the button to authenticate with the account selection flow. */
final class SelectAccountClickListener implements View.OnClickListener {

  private final AccountChooserActivity activity;

  SelectAccountClickListener(AccountChooserActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    cc<AuthResult> pendingToken = this.activity.presenter.pendingToken;
    // Clicks do nothing while a token request is in flight. When no request exists or it has
    // finished, the click is logged and selectPendingAccount runs, which still returns early if a
    // token future already exists or no account is ready.
    if (pendingToken == null || pendingToken.isDone()) {
      this.activity.logger.logViewEvent(view, AccountChooserActivity.LOGGING_CONTEXT, DeepAuthEvent.EVENT_ACCOUNT_SELECTION_SELECT_ACCOUNT);
      this.activity.presenter.selectPendingAccount();
    }
  }
}
