/*
 * FieldUpdate's a(5) builds these from FieldUpdate.DEFAULT_INSTANCE passed to com.google.ag.bl.
 */
package com.google.maps.proto;

public final class FieldUpdateBuilder extends com.google.ag.bl<FieldUpdate, FieldUpdateBuilder> implements com.google.ag.dh {
    FieldUpdateBuilder() {
        super(FieldUpdate.DEFAULT_INSTANCE);
    }
}
