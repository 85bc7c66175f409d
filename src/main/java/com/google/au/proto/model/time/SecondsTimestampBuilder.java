package com.google.au.proto.model.time;

/**
 * Seeds the superclass with SecondsTimestamp.DEFAULT_INSTANCE; the constructor is visible only
 * within this package.
 */
public final class SecondsTimestampBuilder extends com.google.ag.bl<SecondsTimestamp, SecondsTimestampBuilder> implements com.google.ag.dh {
    SecondsTimestampBuilder() {
        super(SecondsTimestamp.DEFAULT_INSTANCE);
    }
}
