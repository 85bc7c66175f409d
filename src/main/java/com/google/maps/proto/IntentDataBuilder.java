/*
 * Builds IntentData values, starting from IntentData.DEFAULT_INSTANCE given to the superclass.
 */
package com.google.maps.proto;

public final class IntentDataBuilder extends com.google.ag.bl<IntentData, IntentDataBuilder> implements com.google.ag.dh {
    IntentDataBuilder() {
        super(IntentData.DEFAULT_INSTANCE);
    }
}
