/*
 * Builder for LegText, started from LegText's shared default instance.
 */
package com.google.maps.routing2;

public final class LegTextBuilder extends com.google.ag.bl<LegText, LegTextBuilder> implements com.google.ag.dh {
    LegTextBuilder() {
        super(LegText.DEFAULT_INSTANCE);
    }
}
