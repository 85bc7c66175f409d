/*
 * Connects load commands to a ContactFaceRowController. Starting a load gives the controller's
 * contact loader a ContactsResultListener. That listener reaches back through the public
 * controller field to show the results.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;

/** A {@link LoadCallbacks} that passes load commands to a {@link ContactFaceRowController}. */
final class ContactsLoadListener implements LoadCallbacks {

  public final ContactFaceRowController controller;
  private final Context context;

  ContactsLoadListener(ContactFaceRowController contactFaceRowController, Context context) {
    this.controller = contactFaceRowController;
    this.context = context;
  }

  @Override
  public final void onReset() {}

  @Override
  public final void setShowPhoneContacts(boolean z) {
    // Writes the controller's flag directly; this method starts no new load.
    this.controller.showPhoneContacts = z;
  }

  @Override
  public final void loadContacts() {
    this.controller.contactLoader.load(this.context, new ContactsResultListener(this));
  }
}
