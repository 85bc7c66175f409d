/*
 * Starts from FieldValue.DEFAULT_INSTANCE; FieldValue.a creates one for request 5.
 */
package com.google.maps.fuel;

public final class FieldValueBuilder extends com.google.ag.bl<FieldValue, FieldValueBuilder> implements com.google.ag.dh {
    FieldValueBuilder() {
        super(FieldValue.DEFAULT_INSTANCE);
    }
}
