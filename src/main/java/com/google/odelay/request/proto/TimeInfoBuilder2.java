package com.google.odelay.request.proto;

/**
 * Hands TimeInfo.DEFAULT_INSTANCE to its superclass. TimeInfo creates one on request 5.
 */
public final class TimeInfoBuilder2 extends com.google.ag.bl<TimeInfo, TimeInfoBuilder2> implements com.google.ag.dh {
    TimeInfoBuilder2() {
        super(TimeInfo.DEFAULT_INSTANCE);
    }
}
