/*
 * Ends the account creation screen with a result that sends the flow to phone number entry. It
 * builds a CompletionState from the activity's flow configuration with empty collected claims and
 * overrides its UI state to ENTER_PHONE_NUMBER. It then wraps the state in an AuthResult under the
 * TOKEN_RESPONSE extra and finishes with result code 8000.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.deepauth.AccountCreationBuilder;
import com.google.android.libraries.deepauth.AuthResult;
import com.google.android.libraries.deepauth.CompletionState;
import com.google.android.libraries.deepauth.UiState;
import com.google.android.libraries.deepauth.accountcreation.ConsentState;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;

/**
 * Finishes with a result that sends the flow to phone number entry.
 */
final class TokenResultClickListener implements View.OnClickListener {

  private final BbbCreateAccountActivity activity;

  TokenResultClickListener(BbbCreateAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    FlowConfig flowConfig = activity.flowConfig;
    CompletionState tokenResult =
        new AccountCreationBuilder()
            .setFlowConfiguration(flowConfig)
            .setCollectedClaims(ConsentState.EMPTY)
            .setSkippedDirectlyToAddPhone(false)
            .setPhoneNumberInWhitePages(false)
            .build();
    // The override is applied afterwards through toBuilder, because the AccountCreationBuilder
    // calls above set no UI state.
    tokenResult =
        tokenResult.toBuilder().setUiStateOverride(UiState.ENTER_PHONE_NUMBER).build();
    // setResult has to come before finish so that this code and intent are the ones delivered when
    // the activity closes.
    activity.setResult(8000, new Intent().putExtra("TOKEN_RESPONSE", new AuthResult(tokenResult)));
    activity.finish();
  }
}
