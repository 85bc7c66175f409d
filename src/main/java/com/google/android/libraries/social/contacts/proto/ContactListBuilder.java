/*
 * Builds a ContactList; its package-private constructor starts from ContactList.DEFAULT_INSTANCE.
 */
package com.google.android.libraries.social.contacts.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContactListBuilder
    extends bl<ContactList, ContactListBuilder>
    implements dh {

  ContactListBuilder() {
    super(ContactList.DEFAULT_INSTANCE);
  }
}
