/*
 * Created by FieldEdit's a(5); begins from FieldEdit.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class FieldEditBuilder extends com.google.ag.bl<FieldEdit, FieldEditBuilder> implements com.google.ag.dh {
    FieldEditBuilder() {
        super(FieldEdit.DEFAULT_INSTANCE);
    }
}
