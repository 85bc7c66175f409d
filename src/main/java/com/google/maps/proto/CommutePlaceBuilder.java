package com.google.maps.proto;

/**
 * Builds CommutePlace values, seeding the bl base with the shared default.
 */
public final class CommutePlaceBuilder extends com.google.ag.bl<CommutePlace, CommutePlaceBuilder> implements com.google.ag.dh {
    CommutePlaceBuilder() {
        super(CommutePlace.DEFAULT_INSTANCE);
    }
}
