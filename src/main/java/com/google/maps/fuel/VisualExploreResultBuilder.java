/*
 * Builder for VisualExploreResult, seeded with its default instance, in which details and photo
 * are null.
 */
package com.google.maps.fuel;

public final class VisualExploreResultBuilder extends com.google.ag.bl<VisualExploreResult, VisualExploreResultBuilder> implements com.google.ag.dh {
    VisualExploreResultBuilder() {
        super(VisualExploreResult.DEFAULT_INSTANCE);
    }
}
