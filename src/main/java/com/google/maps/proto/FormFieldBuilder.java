/*
 * Package-private builder for FormField, seeded with FormField.DEFAULT_INSTANCE on construction.
 */
package com.google.maps.proto;

public final class FormFieldBuilder extends com.google.ag.bl<FormField, FormFieldBuilder> implements com.google.ag.dh {
    FormFieldBuilder() {
        super(FormField.DEFAULT_INSTANCE);
    }
}
