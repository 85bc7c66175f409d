/*
 * Builder for ContactsInfo, seeded through its superclass constructor with
 * ContactsInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ContactsInfoBuilder extends com.google.ag.bl<ContactsInfo, ContactsInfoBuilder> implements com.google.ag.dh {
    ContactsInfoBuilder() {
        super(ContactsInfo.DEFAULT_INSTANCE);
    }
}
