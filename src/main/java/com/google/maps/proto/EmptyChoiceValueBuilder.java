/*
 * Builder for EmptyChoiceValue, returned by EmptyChoiceValue.a for request 5 and seeded with the
 * default instance.
 */
package com.google.maps.proto;

public final class EmptyChoiceValueBuilder extends com.google.ag.bl<EmptyChoiceValue, EmptyChoiceValueBuilder> implements com.google.ag.dh {
    EmptyChoiceValueBuilder() {
        super(EmptyChoiceValue.DEFAULT_INSTANCE);
    }
}
