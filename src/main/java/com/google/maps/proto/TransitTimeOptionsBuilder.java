/*
 * Builder for TransitTimeOptions, seeded with its DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class TransitTimeOptionsBuilder extends com.google.ag.bl<TransitTimeOptions, TransitTimeOptionsBuilder> implements com.google.ag.dh {
    TransitTimeOptionsBuilder() {
        super(TransitTimeOptions.DEFAULT_INSTANCE);
    }
}
