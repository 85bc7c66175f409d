/*
 * Creates ExperienceAction instances, pulling a Lazy sheet-view handle from the injected provider
 * on every create call. A null required argument is rejected with a NullPointerException that
 * names the argument index.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import com.google.android.apps.gmm.experiences.options.ExperienceSheetView;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.maps.entity.TransitSegment;

import dagger.Lazy;

public final class ExperienceActionFactory {
    private final f.b.b_2<Lazy<ExperienceSheetView>> experienceManagerProvider;

    @f.b.a_2
    public ExperienceActionFactory(f.b.b_2<Lazy<ExperienceSheetView>> experienceManagerProvider) {
        this.experienceManagerProvider = checkNotNull(experienceManagerProvider, 1);
    }

    public final ExperienceAction create(TransitSegment routeReq, @f.a.a_2 HomeStateListener directionsManager) {
        // The home listener may be null; the segment and the provider's result must not be.
        return new ExperienceAction(checkNotNull(this.experienceManagerProvider.a(), 1), checkNotNull(routeReq, 2), directionsManager);
    }

    /**
     * Returns arg unchanged; on null it throws with the index in the message, e.g. a null routeReq
     * reports index 2.
     */
    private static <T> T checkNotNull(T arg, int argIndex) {
        if (arg == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argIndex).toString());
        }
        return arg;
    }
}
