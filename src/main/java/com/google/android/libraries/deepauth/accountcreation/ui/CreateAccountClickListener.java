/*
 * Submits the account creation form. It logs the create-account event, copies the account chosen
 * in the spinner into the data provider's activity object and marks sharing enabled. When the flow
 * configuration requires coarse location, it also marks consent given, and then it calls submit. A
 * FormValidationException from these steps is logged as a validation error, and the error view is
 * shown only when the failed fields include the phone number.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.view.View;

import com.google.android.libraries.deepauth.accountcreation.DataProvider;
import com.google.android.libraries.deepauth.FormValidationException;
import com.google.identity.oauth.claims.Claim;

/**
 * Create account form submission handler.
 */
final class CreateAccountClickListener implements View.OnClickListener {

  private final BbbCreateAccountActivity activity;

  CreateAccountClickListener(BbbCreateAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    try {
      // Hidden first so an error from an earlier attempt does not remain when this attempt
      // succeeds or fails on another field.
      activity.errorView.setVisibility(View.GONE);
      activity.eventLogger.logEvent(
          view,
          activity.addPhoneState,
          com.google.logs.identity.proto.client.events.EventType.EVENT_ACCOUNT_CREATION_CREATE_ACCOUNT);
      DataProvider dataProvider = activity.dataProvider;
      // The cast requires the spinner's items to be strings.
      String accountName = (String) activity.accountSpinner.getSelectedItem();
      dataProvider.activity.setAccountName(accountName);
      dataProvider.activity.setShareEnabled(true);
      if (dataProvider.activityProvider.flowConfiguration
          .requiredFields
          .contains(Claim.COARSE_GRAINED_LOCATION)) {
        dataProvider.activity.setConsentGiven(true);
      }
      dataProvider.submit();
    } catch (FormValidationException ex) {
      activity.eventLogger.logEvent(
          view,
          activity.addPhoneState,
          com.google.logs.identity.proto.client.events.EventType.EVENT_FORM_VALIDATION_ERROR);
      if (ex.fieldErrors.containsKey(Claim.PHONE_NUMBER)) {
        activity.errorView.setVisibility(View.VISIBLE);
      }
    }
  }
}
