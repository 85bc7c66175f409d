/*
 * Reacts to selections in the phone-number spinner. Picking the entry whose text equals the
 * add-phone-number string logs an add-phone event and starts adding a phone number through the
 * presenter, while any other entry only logs a phone-change event.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.maps.R;
import com.google.identity.logging.deepauth.events.proto.DeepAuthEvent;

final class PhoneSpinnerListener implements AdapterView.OnItemSelectedListener {

  private final CreateAccountActivity activity;

  PhoneSpinnerListener(CreateAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Selections that arrive before the activity marks the spinner initialized are ignored, so
    // setting up the spinner logs nothing.
    if (!this.activity.phoneSpinnerInitialized) {
      return;
    }
    String phoneNumber = parent.getItemAtPosition(position).toString();
    // The add entry is recognized by comparing the item's text with the localized resource string,
    // not by its position.
    if (!phoneNumber.equals(this.activity.getResources().getString(R.string.gdi_add_phone_number))) {
      this.activity.logger.logEvent(activity.loggingContext, DeepAuthEvent.EVENT_ACCOUNT_CREATION_CHANGE_PHONE);
      return;
    }

    this.activity.logger.logEvent(activity.loggingContext, DeepAuthEvent.EVENT_ACCOUNT_CREATION_ADD_PHONE);
    this.activity.presenter.addPhoneNumber();
  }

  @Override
  public final void onNothingSelected(AdapterView<?> parent) {}
}
