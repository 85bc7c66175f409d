/*
 * Each one hands PhoneNumberInfo.DEFAULT_INSTANCE to bl, and only same-package code can create it.
 */
package com.google.maps.proto.entity;

public final class PhoneNumberInfoBuilder extends com.google.ag.bl<PhoneNumberInfo, PhoneNumberInfoBuilder> implements com.google.ag.dh {
    PhoneNumberInfoBuilder() {
        super(PhoneNumberInfo.DEFAULT_INSTANCE);
    }
}
