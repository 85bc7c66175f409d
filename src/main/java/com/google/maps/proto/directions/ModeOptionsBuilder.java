/*
 * Builder for ModeOptions, started from ModeOptions.DEFAULT_INSTANCE by a package-private
 * constructor.
 */
package com.google.maps.proto.directions;

public final class ModeOptionsBuilder extends com.google.ag.bl<ModeOptions, ModeOptionsBuilder> implements com.google.ag.dh {
    ModeOptionsBuilder() {
        super(ModeOptions.DEFAULT_INSTANCE);
    }
}
