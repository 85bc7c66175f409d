/*
 * Handles the use-another-account button when no token request is still running. It logs the click
 * and starts a ChartState task with the session's flow config and context. It then finishes the
 * activity with result code 8000 and a TOKEN_RESPONSE extra holding the session's token response,
 * marked with the APP_AUTH flow.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.libraries.deepauth.AuthFlow;
import com.google.android.libraries.deepauth.AuthResult;
import com.google.android.libraries.deepauth.ChartState;
import com.google.android.libraries.deepauth.SeriesPoint;
import com.google.common.util.a.cc;
import com.google.identity.logging.deepauth.events.proto.DeepAuthEvent;

/** Click listener to be used for the button that falls back to another authentication method. */
final class UseAnotherAccountClickListener implements View.OnClickListener {

  private final AccountChooserActivity activity;

  UseAnotherAccountClickListener(AccountChooserActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    cc<AuthResult> pendingToken = this.activity.presenter.pendingToken;
    // While a token future is still pending the click does nothing, so the screen is not closed
    // during a token fetch started by the select button.
    if (pendingToken == null || pendingToken.isDone()) {
      this.activity.logger.logViewEvent(view, AccountChooserActivity.LOGGING_CONTEXT, DeepAuthEvent.EVENT_ACCOUNT_SELECTION_USE_ANOTHER_ACCOUNT);
      SeriesPoint seriesPoint = this.activity.presenter.session;
      FlowConfig flowConfig = seriesPoint.flowConfig;
      new ChartState(flowConfig).execute(new Context[] {seriesPoint.context});
      AuthFlow authFlow = AuthFlow.APP_AUTH;
      // The session's token response is copied through its builder with only the auth flow
      // changed.
      AuthResult authResult = new AuthResult(seriesPoint.tokenResponse.toBuilder().setAuthFlow(authFlow).build());
      this.activity.setResult(8000, new Intent().putExtra("TOKEN_RESPONSE", authResult));
      this.activity.finish();
    }
  }
}
