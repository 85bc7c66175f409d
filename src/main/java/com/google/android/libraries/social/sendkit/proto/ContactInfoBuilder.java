/*
 * Creates ContactInfo builders seeded with ContactInfo.defaultInstance; reading that field forces
 * ContactInfo's static initializer to run first.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContactInfoBuilder extends bl<ContactInfo, ContactInfoBuilder> implements dh {
    ContactInfoBuilder() {
        super(ContactInfo.defaultInstance);
    }
}
