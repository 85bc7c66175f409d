/*
 * Builder seeded with SaveState.DEFAULT_INSTANCE through the base builder constructor.
 */
package com.google.maps.proto;

public final class SaveStateBuilder extends com.google.ag.bl<SaveState, SaveStateBuilder> implements com.google.ag.dh {
    SaveStateBuilder() {
        super(SaveState.DEFAULT_INSTANCE);
    }
}
