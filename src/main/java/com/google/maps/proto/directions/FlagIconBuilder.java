/*
 * Builder for FlagIcon, started from FlagIcon.DEFAULT_INSTANCE by a package-private constructor.
 */
package com.google.maps.proto.directions;

public final class FlagIconBuilder extends com.google.ag.bl<FlagIcon, FlagIconBuilder> implements com.google.ag.dh {
    FlagIconBuilder() {
        super(FlagIcon.DEFAULT_INSTANCE);
    }
}
