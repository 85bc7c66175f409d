/*
 * Builder for Contact, created only in this package, starting from Contact.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContactBuilder extends bl<Contact, ContactBuilder> implements dh {
    ContactBuilder() {
        super(Contact.DEFAULT_INSTANCE);
    }
}
