/*
 * Builder for Cue, seeded with Cue.DEFAULT_INSTANCE and created by Cue.a.
 */
package com.google.maps.proto.routing;

public final class CueBuilder extends com.google.ag.bl<Cue, CueBuilder> implements com.google.ag.dh {
    CueBuilder() {
        super(Cue.DEFAULT_INSTANCE);
    }
}
