/*
 * Handles the submit button on the phone-number screen. It switches to the progress spinner and
 * clears any earlier error, then asks the presenter to submit the entered numbers. On success it
 * logs the add event and leaves the spinner showing while verification runs. On a validation
 * failure it logs the error, restores the form and shows a message for the error code.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.view.View;

final class PhoneSubmitClickListener implements View.OnClickListener {
    private final EnterPhoneNumberActivity activity;

    PhoneSubmitClickListener(EnterPhoneNumberActivity enterPhoneNumberActivity) {
        this.activity = enterPhoneNumberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EnterPhoneNumberActivity enterPhoneNumberActivity = this.activity;
        // 0 is View.VISIBLE and 8 is View.GONE: show the spinner and hide the form before
        // submitting.
        enterPhoneNumberActivity.progressSpinner.setVisibility(0);
        enterPhoneNumberActivity.contentWrapper.setVisibility(8);
        this.activity.phoneNumberError.setText(null);
        this.activity.phoneNumberError.setVisibility(8);
        try {
            EnterPhoneNumberActivity enterPhoneNumberActivity2 = this.activity;
            enterPhoneNumberActivity2.presenter.submitPhoneNumber(enterPhoneNumberActivity2.countryCodeEdit.getText().toString(), this.activity.phoneNumberEdit.getText().toString());
            // Logged only when submitPhoneNumber returns without throwing.
            this.activity.eventLogger.logEvent(view, EnterPhoneNumberActivity.addPhoneState, com.google.logs.identity.proto.client.events.EventType.EVENT_ADD_PHONE_ADD);
        } catch (InvalidPhoneNumberException exception) {
            this.activity.eventLogger.logEvent(EnterPhoneNumberActivity.addPhoneState, com.google.logs.identity.proto.client.events.EventType.EVENT_FORM_VALIDATION_ERROR);
            EnterPhoneNumberActivity enterPhoneNumberActivity3 = this.activity;
            enterPhoneNumberActivity3.progressSpinner.setVisibility(8);
            enterPhoneNumberActivity3.contentWrapper.setVisibility(0);
            EnterPhoneNumberActivity enterPhoneNumberActivity4 = this.activity;
            // The error code from the exception chooses the message text.
            enterPhoneNumberActivity4.phoneNumberError.setText(EnterPhoneNumberActivity.getErrorMessage(enterPhoneNumberActivity4, exception.errorCode));
            this.activity.phoneNumberError.setVisibility(0);
        }
    }
}
