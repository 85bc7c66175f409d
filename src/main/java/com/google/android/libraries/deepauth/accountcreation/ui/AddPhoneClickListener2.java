/*
 * Handles a tap on the phone number submit control. It swaps the form for a progress spinner,
 * clears any earlier error, and passes the country code and number text to the activity's
 * presenter. If the presenter throws InvalidPhoneNumberException, it brings the form back and
 * shows the message for the exception's error code. It then tints one field with the error colour
 * and attaches an ErrorClearWatcher that undoes the tint on the next edit; the error code decides
 * which field is marked.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.maps.R;
import com.google.android.libraries.deepauth.accountcreation.ErrorCodes;
import com.google.android.libraries.deepauth.accountcreation.InvalidPhoneNumberException;

/**
 * Submit phone handler.
 */
final class AddPhoneClickListener2 implements View.OnClickListener {

  private final BbbEnterPhoneNumberActivity activity;

  AddPhoneClickListener2(BbbEnterPhoneNumberActivity activity) {
    this.activity = activity;
  }


  @Override
  public final void onClick(View view) {
    BbbEnterPhoneNumberActivity activity = this.activity;
    activity.progressSpinner.setVisibility(View.VISIBLE);
    activity.contentWrapper.setVisibility(View.GONE);
    activity.errorText.setText(null);
    activity.errorText.setVisibility(View.GONE);
    // The spinner is shown before submitting, so the failure path must reverse both visibility
    // changes, or the form stays hidden behind the spinner.
    try {
      activity.presenter.submitPhoneNumber(
          activity.countryCodeField.getText().toString(),
          activity.phoneNumberField.getText().toString());
      // Reached only when submitPhoneNumber returns without throwing, so the add event is logged
      // only for accepted input.
      activity.eventLogger.logEvent(
          view,
          activity.ADD_PHONE_STATE,
          com.google.logs.identity.proto.client.events.EventType.EVENT_ADD_PHONE_ADD);
    } catch (InvalidPhoneNumberException ex) {
      activity.eventLogger.logEvent(
          activity.ADD_PHONE_STATE,
          com.google.logs.identity.proto.client.events.EventType.EVENT_FORM_VALIDATION_ERROR);
      activity.progressSpinner.setVisibility(View.GONE);
      activity.contentWrapper.setVisibility(View.VISIBLE);
      activity.errorText.setText(BbbEnterPhoneNumberActivity.errorMessageFor(activity, ex.errorCode));
      activity.errorText.setVisibility(View.VISIBLE);
      // Every error code other than ERROR_UNSPECIFIED is put on the phone number field; only
      // ERROR_UNSPECIFIED marks the country code field instead.
      if (ex.errorCode != ErrorCodes.ERROR_UNSPECIFIED) {
        activity.phoneNumberField
        .getBackground()
        .setColorFilter(
            android.support.v4.content.ContextCompat.getColor(this.activity, R.color.gdi_bbb_error_color),
            PorterDuff.Mode.SRC_ATOP);
        EditText phoneNumberField = activity.phoneNumberField;
        phoneNumberField.addTextChangedListener(new ErrorClearWatcher(activity, phoneNumberField));
        activity.phoneNumberField.requestFocus();
      } else {
        activity.countryCodeField
            .getBackground()
            .setColorFilter(
                android.support.v4.content.ContextCompat.getColor(this.activity, R.color.gdi_bbb_error_color),
                PorterDuff.Mode.SRC_ATOP);

        EditText countryCodeField = activity.countryCodeField;
        countryCodeField.addTextChangedListener(
            new ErrorClearWatcher(activity, countryCodeField));
        activity.countryCodeField.requestFocus();
        // Moves the cursor past the existing text, e.g. to index 2 for "+1", so typing extends the
        // code rather than inserting before it.
        countryCodeField.setSelection(countryCodeField.getText().length());
      }
    }
  }
}
