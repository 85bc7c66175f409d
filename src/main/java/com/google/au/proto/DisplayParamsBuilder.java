/*
 * Passes DisplayParams.DEFAULT_INSTANCE to its com.google.ag.bl superclass and declares nothing
 * else.
 */
package com.google.au.proto;

public final class DisplayParamsBuilder extends com.google.ag.bl<DisplayParams, DisplayParamsBuilder> implements com.google.ag.dh {
    DisplayParamsBuilder() {
        super(DisplayParams.DEFAULT_INSTANCE);
    }
}
