/*
 * Passes ContactMessage.DEFAULT_INSTANCE to bl, and ContactMessage.a case 4 returns a new one.
 */
package com.google.contacts.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContactMessageBuilder extends bl<ContactMessage, ContactMessageBuilder> implements dh {
    ContactMessageBuilder() {
        super(ContactMessage.DEFAULT_INSTANCE);
    }
}
