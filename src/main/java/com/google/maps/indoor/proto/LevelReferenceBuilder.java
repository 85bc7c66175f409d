/*
 * Builder type for LevelReference that starts from LevelReference.DEFAULT_INSTANCE;
 * package-private constructor.
 */
package com.google.maps.indoor.proto;

public final class LevelReferenceBuilder extends com.google.ag.bl<LevelReference, LevelReferenceBuilder> implements com.google.ag.dh {
    LevelReferenceBuilder() {
        super(LevelReference.DEFAULT_INSTANCE);
    }
}
