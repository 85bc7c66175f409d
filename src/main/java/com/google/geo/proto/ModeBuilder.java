/*
 * Builder for Mode, seeded with Mode.DEFAULT_INSTANCE through its superclass.
 */
package com.google.geo.proto;

public final class ModeBuilder extends com.google.ag.bl<Mode, ModeBuilder> implements com.google.ag.dh {
    ModeBuilder() {
        super(Mode.DEFAULT_INSTANCE);
    }
}
