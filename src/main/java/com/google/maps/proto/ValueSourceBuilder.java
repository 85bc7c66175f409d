/*
 * Builder for ValueSource; its package-private constructor seeds bl with
 * ValueSource.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ValueSourceBuilder extends com.google.ag.bl<ValueSource, ValueSourceBuilder> implements com.google.ag.dh {
    ValueSourceBuilder() {
        super(ValueSource.DEFAULT_INSTANCE);
    }
}
