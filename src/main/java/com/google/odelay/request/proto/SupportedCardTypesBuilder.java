package com.google.odelay.request.proto;

/**
 * Passes SupportedCardTypes.DEFAULT_INSTANCE to its superclass. SupportedCardTypes constructs one
 * for request 5.
 */
public final class SupportedCardTypesBuilder extends com.google.ag.bl<SupportedCardTypes, SupportedCardTypesBuilder> implements com.google.ag.dh {
    SupportedCardTypesBuilder() {
        super(SupportedCardTypes.DEFAULT_INSTANCE);
    }
}
