/*
 * Reacts to a selection in the create-account screen's phone number list. When the chosen item's
 * label matches the add-phone-number string, it logs an add-phone event and asks the presenter to
 * add a number. Any other item is logged as a phone change.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.maps.R;
import com.google.identity.logging.gdi.proto.enums.FlowEvent;

final class PhoneNumberSelectionListener implements AdapterView.OnItemSelectedListener {

  private final BbbCreateAccountActivity activity;

  PhoneNumberSelectionListener(BbbCreateAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Selections are ignored entirely while the activity's phoneSelectionEnabled flag is false.
    if (activity.phoneSelectionEnabled) {
      String selected = parent.getItemAtPosition(position).toString();
      String addPhoneNumber = activity.getResources().getString(R.string.gdi_add_phone_number);
      // The add-phone entry is recognised by its localized label, not by its position in the list.
      if (selected.equals(addPhoneNumber)) {
        activity.eventLogger.logEvent(activity.currentState, FlowEvent.EVENT_ACCOUNT_CREATION_ADD_PHONE);
        activity.presenter.addPhoneNumber();
      } else {
        activity.eventLogger.logEvent(activity.currentState, FlowEvent.EVENT_ACCOUNT_CREATION_CHANGE_PHONE);
      }
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> parent) {}
}
