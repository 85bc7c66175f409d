/*
 * Builds a TimelineParamsProto, starting from the shared default instance that the constructor
 * passes to its base class.
 */
package com.google.android.apps.gmm.mapsactivity.proto;

/**
 * @see TimelineParamsProto
 *
 */
public final class TimelineParamsProtoBuilder extends com.google.ag.bl<TimelineParamsProto,TimelineParamsProtoBuilder> implements com.google.ag.dh {
    TimelineParamsProtoBuilder() {
        super(TimelineParamsProto.DEFAULT_INSTANCE);
    }
}
