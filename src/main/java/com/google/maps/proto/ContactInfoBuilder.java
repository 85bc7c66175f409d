/*
 * Builder for ContactInfo, created by its request 5 from the default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContactInfoBuilder extends bl<ContactInfo, ContactInfoBuilder> implements dh {
    ContactInfoBuilder() {
        super(ContactInfo.DEFAULT_INSTANCE);
    }
}
