/*
 * Handles the SMS code submit tap. An empty code shows the error text, tints the field with the
 * error colour and adds an SmsErrorClearWatcher to undo both on the next edit. Otherwise it hides
 * the error, logs the verify event, disables the tapped control and passes the code text to the
 * presenter.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.maps.R;

/**
 * Submit sms handler.
 */
final class SubmitSmsCodeClickListener implements View.OnClickListener {

  private final BbbEnterSmsCodeActivity activity;

  SubmitSmsCodeClickListener(BbbEnterSmsCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    BbbEnterSmsCodeActivity activity = this.activity;
    if (TextUtils.isEmpty(activity.codeField.getText().toString())) {
      activity.errorText.setVisibility(View.VISIBLE);
      activity.codeField
          .getBackground()
          .setColorFilter(
              android.support.v4.content.ContextCompat.getColor(activity, R.color.gdi_bbb_error_color),
              PorterDuff.Mode.SRC_ATOP);
      // Each empty submit adds another watcher, and each one removes itself on the first edit.
      activity.codeField.addTextChangedListener(new SmsErrorClearWatcher(activity));
    } else {
      activity.errorText.setVisibility(View.INVISIBLE);
      activity.eventLogger.logEvent(
          view,
          activity.VERIFY_PHONE_STATE,
          com.google.logs.identity.proto.client.events.EventType.EVENT_VERIFY_PHONE_VERIFY);
      // Disabled before submitting so repeated taps do not send the code again; nothing in this
      // listener enables it again.
      view.setEnabled(false);
      String code = activity.codeField.getText().toString();
      activity.presenter.submitCode(code);
    }
  }
}
