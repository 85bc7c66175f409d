/*
 * Hands ValueBinding's default instance to the base class on construction.
 */
package com.google.maps.proto;

public final class ValueBindingBuilder extends com.google.ag.bl<ValueBinding, ValueBindingBuilder> implements com.google.ag.dh {
    ValueBindingBuilder() {
        super(ValueBinding.DEFAULT_INSTANCE);
    }
}
