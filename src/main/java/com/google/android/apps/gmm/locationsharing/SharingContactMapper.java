/*
 * Used by PersonPickerListener to turn each picked PersonId into the account's LocationSharer
 * through the router's sharing manager.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.ao;

/**
 * Transform that maps a {@link PersonId} to the account's {@link LocationSharer} for that person.
 */
final class SharingContactMapper implements ao {

  private final PersonPickerListener listener;
  private final AccountId account;

  SharingContactMapper(PersonPickerListener listener, AccountId account) {
    this.listener = listener;
    this.account = account;
  }

  /** {@inheritDoc} */
  @Override
  public final Object a(Object o) {
    // An argument that is not a PersonId throws ClassCastException, and a person with no share
    // throws NullPointerException, so every id given to the picker needs a share.
    PersonId personId = (PersonId) o;
    LocationSharer share = listener.owner.sharingManager.getShare(this.account, personId);
    if (share == null) {
      throw new NullPointerException();
    }
    return share;
  }
}
