package com.google.maps.entity.lists;

/**
 * Passes TripMember.DEFAULT_INSTANCE to its com.google.ag.bl superclass, and only same-package
 * code can construct it.
 */
public final class TripMemberBuilder extends com.google.ag.bl<TripMember, TripMemberBuilder> implements com.google.ag.dh {
    TripMemberBuilder() {
        super(TripMember.DEFAULT_INSTANCE);
    }
}
