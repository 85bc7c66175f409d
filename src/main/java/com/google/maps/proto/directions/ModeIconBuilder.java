/*
 * Builder for ModeIcon; its package-private constructor passes ModeIcon.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto.directions;

public final class ModeIconBuilder extends com.google.ag.bl<ModeIcon, ModeIconBuilder> implements com.google.ag.dh {
    ModeIconBuilder() {
        super(ModeIcon.DEFAULT_INSTANCE);
    }
}
