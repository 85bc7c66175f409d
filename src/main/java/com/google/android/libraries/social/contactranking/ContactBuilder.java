/*
 * Builder for Contact that starts from Contact.DEFAULT_INSTANCE, passed to its parent.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;

public final class ContactBuilder extends com.google.ag.bl<Contact, ContactBuilder> implements dh {
    ContactBuilder() {
        super(Contact.DEFAULT_INSTANCE);
    }
}
