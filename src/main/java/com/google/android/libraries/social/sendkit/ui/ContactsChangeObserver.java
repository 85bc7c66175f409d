/*
 * Empties its cache's contact list whenever the contacts Data provider reports a change; it starts
 * no reload itself.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.database.ContentObserver;

import java.util.ArrayList;

final class ContactsChangeObserver extends ContentObserver {
  private final ContactCache cache;

  ContactsChangeObserver(ContactCache cache) {
    super(null);
    this.cache = cache;
  }

  @Override
  public final void onChange(boolean selfChange) {
    cache.contacts = new ArrayList<>();
    super.onChange(selfChange);
  }
}
