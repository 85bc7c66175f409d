/*
 * Builder whose package-private constructor passes StopDetails.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.au.proto;

public final class StopDetailsBuilder2
        extends com.google.ag.bl<StopDetails, StopDetailsBuilder2> implements com.google.ag.dh {
    StopDetailsBuilder2() {
        super(StopDetails.DEFAULT_INSTANCE);
    }
}
