/*
 * Builder for ContactInfo that starts from ContactInfo.DEFAULT_INSTANCE through the bl superclass.
 */
package com.google.maps.routing2;

public final class ContactInfoBuilder extends com.google.ag.bl<ContactInfo, ContactInfoBuilder> implements com.google.ag.dh {
    ContactInfoBuilder() {
        super(ContactInfo.DEFAULT_INSTANCE);
    }
}
