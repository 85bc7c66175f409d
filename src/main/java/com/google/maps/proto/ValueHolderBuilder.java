/*
 * Gives the base class ValueHolder's default instance at construction.
 */
package com.google.maps.proto;

public final class ValueHolderBuilder extends com.google.ag.bl<ValueHolder, ValueHolderBuilder> implements com.google.ag.dh {
    ValueHolderBuilder() {
        super(ValueHolder.DEFAULT_INSTANCE);
    }
}
