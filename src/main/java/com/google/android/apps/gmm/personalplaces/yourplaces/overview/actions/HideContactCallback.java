/*
 * Handles the result of hiding a contact, on the UI thread. On success it removes every
 * ContactCard whose place has the hidden numeric id, hands the presenter to ed.a and asks the
 * store to sync with no listener. On failure the list is left as it is and a toast is shown.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.widget.Toast;

import com.google.android.apps.gmm.personalplaces.api.ContactWriteCallback;
import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ed;

import java.util.Iterator;

/**
 * Removes the hidden contact's cards once the hide request succeeded, or shows an error.
 */
final class HideContactCallback implements ContactWriteCallback {

  private final ContactCard card;
  private final long contactId;

  HideContactCallback(ContactCard card, long contactId) {
    this.card = card;
    this.contactId = contactId;
  }

  @Override
  public void onWriteResult(boolean success) {
    ThreadType.UI_THREAD.checkCurrentThread(true);
    if (success) {
      // Go through the items and remove the contact entries with a matching id.
      YourPlacesPresenter overviewModel = card.overviewModel;
      // Compares against the id captured at confirm time, so all cards of that contact go, not
      // only the clicked one; for example, a contact with two saved addresses loses both cards.
      long numericId = contactId;
      // Removal goes through the iterator so that the list can shrink while it is being walked.
      for (Iterator<PlaceOverviewItem> it = overviewModel.items.iterator(); it.hasNext();) {
        PlaceOverviewItem item = it.next();
        if (item instanceof ContactCard &&
            ((ContactCard) item).place.getNumericId() == numericId) {
          it.remove();
        }
      }
      ed.a(overviewModel);
      // Called after the list has changed; with a null listener, no result comes back.
      card.contactsManager.requestSync((PlaceStateListener) null);
    } else {
      Toast.makeText(card.fragment, R.string.CONTACT_WRITE_ERROR_MESSAGE,
          Toast.LENGTH_SHORT).show();
    }
  }
}
