package com.google.android.apps.gmm.place.personal.contacts.removal;

import com.google.android.apps.gmm.permission.api.PermissionCallback;

/**
 * Callback for the contacts permission request.
 */
final class ContactPermissionCallback implements PermissionCallback {
  private final ContactItemImpl item;

  /**
   * @param item the Contact Item to which this is attached.
   */
  ContactPermissionCallback(ContactItemImpl item) {
    this.item = item;
  }

  @Override
  public final void onPermissionResult(int result) {
    // Result 0 means granted, matching PackageManager.PERMISSION_GRANTED. Any other value ends the
    // flow with no retry or message.
    if (result == 0) {
      // Permission granted.
      this.item.lookupContactId();
    }
  }
}
