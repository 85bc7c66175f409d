package com.google.maps.gmm.render.photo.api;

/**
 * Subclass of bl for SourceInfo, seeded from SourceInfo.DEFAULT_INSTANCE.
 */
public final class SourceInfoBuilder extends com.google.ag.bl<SourceInfo, SourceInfoBuilder> implements com.google.ag.dh {
    SourceInfoBuilder() {
        super(SourceInfo.DEFAULT_INSTANCE);
    }
}
