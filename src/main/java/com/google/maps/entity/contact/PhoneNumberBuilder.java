/*
 * Passes PhoneNumber.DEFAULT_INSTANCE to its com.google.ag.bl superclass, and only same-package
 * code can construct it.
 */
package com.google.maps.entity.contact;

public final class PhoneNumberBuilder extends com.google.ag.bl<PhoneNumber, PhoneNumberBuilder> implements com.google.ag.dh {
    PhoneNumberBuilder() {
        super(PhoneNumber.DEFAULT_INSTANCE);
    }
}
