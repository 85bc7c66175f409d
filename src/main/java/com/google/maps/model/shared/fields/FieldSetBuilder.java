/*
 * Companion of FieldSet returned by request 5; its constructor hands FieldSet.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.maps.model.shared.fields;

public final class FieldSetBuilder extends com.google.ag.bl<FieldSet, FieldSetBuilder> implements com.google.ag.dh {
    FieldSetBuilder() {
        super(FieldSet.DEFAULT_INSTANCE);
    }
}
