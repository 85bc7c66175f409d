/*
 * Uses com.google.au.proto.TimingInfo.DEFAULT_INSTANCE, not this package's TimingInfo; its
 * constructor is public.
 */
package com.google.proto.client.content;

public final class TimingInfoBuilder extends com.google.ag.bl<com.google.au.proto.TimingInfo, TimingInfoBuilder> implements com.google.ag.dh {
    public TimingInfoBuilder() {
        super(com.google.au.proto.TimingInfo.DEFAULT_INSTANCE);
    }
}
