/*
 * Builds IntentOptions values, starting from IntentOptions.DEFAULT_INSTANCE given to the
 * superclass.
 */
package com.google.maps.proto;

public final class IntentOptionsBuilder extends com.google.ag.bl<IntentOptions, IntentOptionsBuilder> implements com.google.ag.dh {
    IntentOptionsBuilder() {
        super(IntentOptions.DEFAULT_INSTANCE);
    }
}
