/*
 * Handles the result of a contact removal: on success it drops the card from the presenter's items
 * and passes the presenter to ed.a; otherwise it shows an error toast.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.widget.Toast;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ed;

/**
 * Removes the card from the overview once its contact was deleted, or shows an error.
 */
final class ContactDeleteCallback implements ResultCallback {

  private final ContactCard card;

  ContactDeleteCallback(ContactCard card) {
    this.card = card;
  }

  @Override
  public void onResult(Object success) {
    // success must be a non-null Boolean; null fails on unboxing and any other type fails the
    // cast.
    if ((Boolean) success) {
      YourPlacesPresenter presenter = card.overviewModel;
      // The card leaves the list before ed.a is given the presenter.
      presenter.items.remove(card);
      ed.a(presenter);
    } else {
      Toast.makeText(card.fragment, R.string.CONTACT_DELETION_ERROR_MESSAGE,
          Toast.LENGTH_SHORT).show();
    }
  }
}
