/*
 * Forwards both selection callbacks to the delegate only while enabled is true; calls made while
 * it is false are dropped, not queued.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.entity.LatLngPoint;

import javax.annotation.Nullable;

/**
 * Wrapper for an experience listener, enabling and disabling listener events.
 */
final class GatedExperienceListener implements ExperienceListener {
    /**
     * Written by ViewportSubscriber from each VisibilityFlags event and read without
     * synchronization; starts true so selections pass before the first visibility event.
     */
    public boolean enabled = true;

    GatedExperienceListener(ExperienceListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onExperienceChosen(String experienceId) {
        if (this.enabled) {
            this.delegate.onExperienceChosen(experienceId);
        }
    }

    @Override
    public void onExperienceChosenAt(String experienceId, FeatureId location, @Nullable LatLngPoint coordinate, @Nullable String addressString) {
        if (this.enabled) {
            this.delegate.onExperienceChosenAt(experienceId, location, coordinate, addressString);
        }
    }

    private final ExperienceListener delegate;
}
