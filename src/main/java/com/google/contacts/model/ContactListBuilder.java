/*
 * Passes ContactList.DEFAULT_INSTANCE to bl, and ContactList.a case 4 returns a new one.
 */
package com.google.contacts.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContactListBuilder extends bl<ContactList, ContactListBuilder> implements dh {
    ContactListBuilder() {
        super(ContactList.DEFAULT_INSTANCE);
    }
}
