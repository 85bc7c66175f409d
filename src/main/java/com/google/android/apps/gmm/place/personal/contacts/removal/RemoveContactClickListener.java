/*
 * Opens the remove-contact confirmation dialog. ContactItemImpl adds this option to its menu only
 * for starred contacts. The Remove button runs RemoveConfirmListener, and Cancel does nothing.
 */
package com.google.android.apps.gmm.place.personal.contacts.removal;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.maps.R;

/**
 * Removes a contact from Google Maps.
 */
final class RemoveContactClickListener implements View.OnClickListener {

  private final ContactItemImpl item;

  /**
   * @param item the owning Contact Item object.
   */
  RemoveContactClickListener(ContactItemImpl item) {
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    // The shared reference must hold a place with a valid feature ID; otherwise this throws before
    // any dialog appears.
    Place place = this.item.placeSource.get();
    if (place == null) {
      throw new NullPointerException();
    }
    if (!FeatureId.isValid(place.getFeatureId())) {
      // Thrown when the place's feature ID fails FeatureId.isValid.
      throw new IllegalStateException();
    }
    AlertDialog.Builder removeContactDialog = new AlertDialog.Builder(
        this.item.activity);
    removeContactDialog.setTitle(R.string.REMOVE_CONTACT_PROMPT);
    // The message takes two format arguments: the contact's display name, then its address label.
    removeContactDialog.setMessage(this.item.activity
        .getString(R.string.REMOVE_CONTACT_MESSAGE, this.item.place
            .getDisplayName(this.item.activity), this.item.place
            .getAddressLabel(this.item.activity))).setPositiveButton(R.string.REMOVE_BUTTON,
                new RemoveConfirmListener(this.item))
        .setNegativeButton(R.string.CANCEL_BUTTON, new RemoveDialogCancelListener()).create()
        .show();
  }
}
