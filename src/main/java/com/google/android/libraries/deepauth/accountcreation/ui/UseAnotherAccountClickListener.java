/*
 * Handles the use-another-account tap on the create-account screen. It logs the click and starts a
 * FlowConfigTask for the session's flow config. It then finishes the activity with result 8000,
 * returning under TOKEN_RESPONSE the session's completion state moved to the APP_AUTH step.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.libraries.deepauth.AuthResult;
import com.google.android.libraries.deepauth.CompletionState;
import com.google.android.libraries.deepauth.FlowConfigTask;
import com.google.android.libraries.deepauth.FlowSession;
import com.google.android.libraries.deepauth.UiState;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;
import com.google.identity.logging.gdi.proto.enums.FlowEvent;

final class UseAnotherAccountClickListener implements View.OnClickListener {

  private final BbbCreateAccountActivity activity;

  UseAnotherAccountClickListener(BbbCreateAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The click is logged on the activity's useAnotherAccountButton, not on the view passed in.
    activity.eventLogger.logClickEvent(activity.useAnotherAccountButton, activity.currentState,
        FlowEvent.EVENT_ACCOUNT_SELECTION_USE_ANOTHER_ACCOUNT);
    Intent intent = new Intent();
    FlowSession session = activity.presenter.session;
    FlowConfig flowConfig = session.flowConfig;
    // The task is started with the session context and not waited on; the result is set and the
    // activity finished regardless of its outcome.
    new FlowConfigTask(flowConfig).execute(new Context[] {session.context});
    CompletionState completionState = session.completionState;
    CompletionState appAuthState =
        completionState.toBuilder().setCurrentStep(UiState.APP_AUTH).build();
    activity.setResult(8000,
        intent.putExtra("TOKEN_RESPONSE", new AuthResult(appAuthState)));
    activity.finish();
  }
}
