/*
 * Builder for ResultHint3, seeded with ResultHint3.DEFAULT_INSTANCE through the superclass
 * constructor.
 */
package com.google.maps.fuel;

public final class ResultHint3Builder extends com.google.ag.bl<ResultHint3, ResultHint3Builder> implements com.google.ag.dh {
    ResultHint3Builder() {
        super(ResultHint3.DEFAULT_INSTANCE);
    }
}
