/*
 * Each one hands PhoneNumber.DEFAULT_INSTANCE to bl, and only same-package code can create it.
 */
package com.google.maps.proto.entity;

public final class PhoneNumberBuilder extends com.google.ag.bl<PhoneNumber, PhoneNumberBuilder> implements com.google.ag.dh {
    PhoneNumberBuilder() {
        super(PhoneNumber.DEFAULT_INSTANCE);
    }
}
