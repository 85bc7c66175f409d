/*
 * Package-private builder for ContactOptions, constructed from ContactOptions.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class ContactOptionsBuilder extends com.google.ag.bl<ContactOptions, ContactOptionsBuilder> implements com.google.ag.dh {
    ContactOptionsBuilder() {
        super(ContactOptions.DEFAULT_INSTANCE);
    }
}
