package com.google.maps.proto;

/**
 * Builds CommuteOptions values, starting the bl base from the shared default.
 */
public final class CommuteOptionsBuilder extends com.google.ag.bl<CommuteOptions, CommuteOptionsBuilder> implements com.google.ag.dh {
    CommuteOptionsBuilder() {
        super(CommuteOptions.DEFAULT_INSTANCE);
    }
}
