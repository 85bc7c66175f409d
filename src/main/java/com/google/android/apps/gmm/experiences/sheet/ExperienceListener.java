package com.google.android.apps.gmm.experiences.sheet;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.entity.LatLngPoint;

import javax.annotation.Nullable;

/**
 * Listener notified when user selects an experience.
 */
public interface ExperienceListener {
    /**
     * Handle a new selection to a specific experience.
     *
     * @param experienceId Knowledge base id of the chosen entity.
     */
    void onExperienceChosen(String experienceId);

    /**
     * Handle a new selection to a specific experience place.
     *
     * @param experienceId Knowledge base id of the chosen entity.
     * @param location  Specific feature id for the establishment.
     * @param coordinate Optional coordinate for the establishment, or null.
     * @param addressString Optional string for the establishment, or null.
     */
    void onExperienceChosenAt(String experienceId, FeatureId location, @Nullable LatLngPoint coordinate, @Nullable String addressString);
}
