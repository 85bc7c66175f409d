/*
 * Handles the verify button on the SMS code screen. An empty code shows the error text and stops.
 * A non-empty code hides the error, logs the verify event, disables the button and passes the code
 * to the SMS controller.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.text.TextUtils;
import android.view.View;

final class SmsCodeClickListener implements View.OnClickListener {
    private final EnterSmsCodeActivity activity;

    SmsCodeClickListener(EnterSmsCodeActivity enterSmsCodeActivity) {
        this.activity = enterSmsCodeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EnterSmsCodeActivity enterSmsCodeActivity = this.activity;
        // Empty input never reaches verifyCode and leaves the button enabled so the user can
        // retry.
        if (TextUtils.isEmpty(enterSmsCodeActivity.codeEdit.getText().toString())) {
            enterSmsCodeActivity.errorText.setVisibility(0);
            return;
        }
        enterSmsCodeActivity.errorText.setVisibility(8);
        this.activity.eventLogger.logEvent(view, EnterSmsCodeActivity.verifyPhoneState, com.google.logs.identity.proto.client.events.EventType.EVENT_VERIFY_PHONE_VERIFY);
        // Disabling the clicked view stops a second tap from resubmitting. Nothing shown here
        // enables it again.
        view.setEnabled(false);
        String code = this.activity.codeEdit.getText().toString();
        this.activity.smsController.verifyCode(code);
    }
}
