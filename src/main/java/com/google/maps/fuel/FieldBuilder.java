/*
 * Starts from Field.DEFAULT_INSTANCE; Field.a creates one for request 5.
 */
package com.google.maps.fuel;

public final class FieldBuilder extends com.google.ag.bl<Field, FieldBuilder> implements com.google.ag.dh {
    FieldBuilder() {
        super(Field.DEFAULT_INSTANCE);
    }
}
