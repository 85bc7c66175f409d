/*
 * Each builder starts from FieldValidation.DEFAULT_INSTANCE; FieldValidation's a(5) is where they
 * are created.
 */
package com.google.maps.proto;

public final class FieldValidationBuilder extends com.google.ag.bl<FieldValidation, FieldValidationBuilder> implements com.google.ag.dh {
    FieldValidationBuilder() {
        super(FieldValidation.DEFAULT_INSTANCE);
    }
}
