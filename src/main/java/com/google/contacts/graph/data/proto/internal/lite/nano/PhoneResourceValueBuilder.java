/*
 * Has no members of its own; passes PhoneResourceValue.DEFAULT_INSTANCE to bl's constructor,
 * callable only inside this package.
 */
package com.google.contacts.graph.data.proto.internal.lite.nano;

public final class PhoneResourceValueBuilder extends com.google.ag.bl<PhoneResourceValue, PhoneResourceValueBuilder> implements com.google.ag.dh {
    PhoneResourceValueBuilder() {
        super(PhoneResourceValue.DEFAULT_INSTANCE);
    }
}
