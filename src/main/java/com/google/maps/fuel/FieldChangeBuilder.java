/*
 * Seeds its superclass with FieldChange.DEFAULT_INSTANCE; FieldChange.a makes one for request 5.
 */
package com.google.maps.fuel;

public final class FieldChangeBuilder extends com.google.ag.bl<FieldChange, FieldChangeBuilder> implements com.google.ag.dh {
    FieldChangeBuilder() {
        super(FieldChange.DEFAULT_INSTANCE);
    }
}
