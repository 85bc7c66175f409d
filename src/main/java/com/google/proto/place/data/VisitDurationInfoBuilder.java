package com.google.proto.place.data;

/**
 * Builder for VisitDurationInfo; its package-private constructor hands
 * VisitDurationInfo.DEFAULT_INSTANCE to the superclass.
 */
public final class VisitDurationInfoBuilder extends com.google.ag.bl<VisitDurationInfo, VisitDurationInfoBuilder> implements com.google.ag.dh {
    VisitDurationInfoBuilder() {
        super(VisitDurationInfo.DEFAULT_INSTANCE);
    }
}
