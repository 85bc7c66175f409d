/*
 * Builder for Stop2, started from Stop2's shared default instance through bl.
 */
package com.google.au.proto;

public final class StopBuilder2 extends com.google.ag.bl<Stop2,StopBuilder2> implements com.google.ag.dh {
    StopBuilder2() {
        super(Stop2.DEFAULT_INSTANCE);
    }
}
