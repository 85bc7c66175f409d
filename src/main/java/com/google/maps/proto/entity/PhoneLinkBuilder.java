/*
 * Each one hands PhoneLink.DEFAULT_INSTANCE to bl, and only same-package code can create it.
 */
package com.google.maps.proto.entity;

public final class PhoneLinkBuilder extends com.google.ag.bl<PhoneLink, PhoneLinkBuilder> implements com.google.ag.dh {
    PhoneLinkBuilder() {
        super(PhoneLink.DEFAULT_INSTANCE);
    }
}
