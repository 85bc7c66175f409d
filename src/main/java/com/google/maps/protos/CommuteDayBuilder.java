/*
 * Companion type for CommuteDay's request 5, built on its DEFAULT_INSTANCE.
 */
package com.google.maps.protos;

public final class CommuteDayBuilder extends com.google.ag.bl<CommuteDay, CommuteDayBuilder> implements com.google.ag.dh {
    CommuteDayBuilder() {
        super(CommuteDay.DEFAULT_INSTANCE);
    }
}
