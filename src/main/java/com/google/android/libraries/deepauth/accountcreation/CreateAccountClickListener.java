/*
 * Handles the create-account button. It clears any earlier phone error, logs the click, and copies
 * the spinner's selected phone number and consent into the presenter's account info. It then asks
 * the presenter to create the account. A ValidationException from these steps is logged as a form
 * validation error, and the phone error is shown only when the errors include the phone-number
 * claim.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.view.View;

import com.google.android.libraries.deepauth.ValidationException;
import com.google.identity.oauth.claims.Claim;
import com.google.identity.logging.deepauth.events.proto.DeepAuthEvent;

/** Click listener to be used for the button to authenticate with the create account flow. */
final class CreateAccountClickListener implements View.OnClickListener {

  private final CreateAccountActivity activity;

  CreateAccountClickListener(CreateAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    try {
      // Hidden first so that an error from a previous attempt does not stay on screen once this
      // attempt passes validation.
      this.activity.phoneNumberError.setVisibility(View.GONE);
      this.activity.logger.logViewEvent(view, activity.loggingContext, DeepAuthEvent.EVENT_ACCOUNT_CREATION_CREATE_ACCOUNT);
      activity.presenter.accountInfo.setPhoneNumber((String) activity.phoneNumberSpinner.getSelectedItem());
      activity.presenter.accountInfo.setConsent(true);
      // Location consent is set only when the flow requested the coarse location claim; otherwise
      // it is left as it was.
      if (activity.presenter.session.flowConfig.requestedClaims.contains(Claim.COARSE_GRAINED_LOCATION)) {
        activity.presenter.accountInfo.setLocationConsent(true);
      }
      activity.presenter.createAccount();
    } catch (ValidationException e) {
      this.activity.logger.logViewEvent(view, activity.loggingContext, DeepAuthEvent.EVENT_FORM_VALIDATION_ERROR);
      if (e.errors.containsKey(Claim.PHONE_NUMBER)) {
        this.activity.phoneNumberError.setVisibility(View.VISIBLE);
      }
    }
  }
}
