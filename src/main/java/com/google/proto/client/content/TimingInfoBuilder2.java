/*
 * Passes this package's TimingInfo.DEFAULT_INSTANCE to its superclass; TimingInfo request 5
 * creates one.
 */
package com.google.proto.client.content;

public final class TimingInfoBuilder2 extends com.google.ag.bl<TimingInfo, TimingInfoBuilder2> implements com.google.ag.dh {
    TimingInfoBuilder2() {
        super(TimingInfo.DEFAULT_INSTANCE);
    }
}
