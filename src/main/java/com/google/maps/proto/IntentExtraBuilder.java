/*
 * Builds IntentExtra values, starting from IntentExtra.DEFAULT_INSTANCE passed to the superclass.
 */
package com.google.maps.proto;

public final class IntentExtraBuilder extends com.google.ag.bl<IntentExtra, IntentExtraBuilder> implements com.google.ag.dh {
    IntentExtraBuilder() {
        super(IntentExtra.DEFAULT_INSTANCE);
    }
}
