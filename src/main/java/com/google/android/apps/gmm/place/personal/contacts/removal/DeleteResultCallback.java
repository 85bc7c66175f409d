package com.google.android.apps.gmm.place.personal.contacts.removal;

import android.widget.Toast;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.maps.R;

/**
 * Checks whether contact has been deleted.
 */
final class DeleteResultCallback implements ResultCallback {

  private final ContactItemImpl item;

  /**
   * @param item the owning Contact Item object.
   */
  DeleteResultCallback(ContactItemImpl item) {
    this.item = item;
  }

  @Override
  public final void onResult(Object result) {
    // The result is unboxed as Boolean: null throws NullPointerException and other types throw
    // ClassCastException. On false the item stays and a short toast shows.
    if ((Boolean) result) {
      // Successful. Remove from list.
      this.item.listener.onContactRemoved(this.item.place);
    } else {
      Toast.makeText(this.item.activity, R.string.CONTACT_DELETION_ERROR_MESSAGE,
          Toast.LENGTH_SHORT).show();
    }
  }
}
