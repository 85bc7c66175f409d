package com.google.maps.gmm.render.photo.api;

/**
 * Subclass of bl for SourceGroup, seeded from SourceGroup.DEFAULT_INSTANCE.
 */
public final class SourceGroupBuilder extends com.google.ag.bl<SourceGroup, SourceGroupBuilder> implements com.google.ag.dh {
    SourceGroupBuilder() {
        super(SourceGroup.DEFAULT_INSTANCE);
    }
}
