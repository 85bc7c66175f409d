/*
 * Supplies ValueContainer's default instance to the base class constructor.
 */
package com.google.maps.proto;

public final class ValueContainerBuilder extends com.google.ag.bl<ValueContainer, ValueContainerBuilder> implements com.google.ag.dh {
    ValueContainerBuilder() {
        super(ValueContainer.DEFAULT_INSTANCE);
    }
}
