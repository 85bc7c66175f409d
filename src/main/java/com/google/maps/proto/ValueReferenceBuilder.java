/*
 * Passes ValueReference's default instance to the base class when built.
 */
package com.google.maps.proto;

public final class ValueReferenceBuilder extends com.google.ag.bl<ValueReference, ValueReferenceBuilder> implements com.google.ag.dh {
    ValueReferenceBuilder() {
        super(ValueReference.DEFAULT_INSTANCE);
    }
}
