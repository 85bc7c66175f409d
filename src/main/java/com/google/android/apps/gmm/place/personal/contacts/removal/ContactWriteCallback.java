package com.google.android.apps.gmm.place.personal.contacts.removal;

import android.widget.Toast;

import com.google.android.apps.gmm.personalplaces.api.WriteCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * Callback for the result of hiding a contact.
 */
final class ContactWriteCallback implements WriteCallback {
  private final ContactItemImpl item;

  /**
   * @param item the Contact Item to which this is attached.
   */
  ContactWriteCallback(ContactItemImpl item) {
    this.item = item;
  }

  @Override
  public final void onWriteResult(boolean success) {
    // Must be called on the UI thread, since it touches views and shows a toast.
    ThreadType.UI_THREAD.checkThread(true);
    if (!success) {
      // Update placesheet
      CurvularViews.unbind(this.item);
      Toast.makeText(this.item.activity, R.string.CONTACT_WRITE_ERROR_MESSAGE,
          Toast.LENGTH_SHORT).show();
    } else {
      // On success a sync runs. Refresh is false, so no extra unbind follows.
      this.item.placesRepository.requestSync(new ContactsUpdateCallback(item, false));
    }
  }
}
