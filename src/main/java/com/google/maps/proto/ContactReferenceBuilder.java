/*
 * Builder for ContactReference, seeded through its superclass constructor with
 * ContactReference.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ContactReferenceBuilder extends com.google.ag.bl<ContactReference, ContactReferenceBuilder> implements com.google.ag.dh {
    ContactReferenceBuilder() {
        super(ContactReference.DEFAULT_INSTANCE);
    }
}
