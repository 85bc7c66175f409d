/*
 * Builder for ValueType, seeded by its package-private constructor with
 * ValueType.DEFAULT_INSTANCE.
 */
package com.google.maps.model.entity;

public final class ValueTypeBuilder extends com.google.ag.bl<ValueType, ValueTypeBuilder> implements com.google.ag.dh {
    ValueTypeBuilder() {
        super(ValueType.DEFAULT_INSTANCE);
    }
}
