/*
 * Makes a builder for PhoneNumberDetails, starting from PhoneNumberDetails.DEFAULT_INSTANCE in the
 * superclass.
 */
package com.google.serving.data.proto;

public final class PhoneNumberDetailsBuilder extends com.google.ag.bl<PhoneNumberDetails, PhoneNumberDetailsBuilder> implements com.google.ag.dh {
    PhoneNumberDetailsBuilder() {
        super(PhoneNumberDetails.DEFAULT_INSTANCE);
    }
}
