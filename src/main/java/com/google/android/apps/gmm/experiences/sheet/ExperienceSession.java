package com.google.android.apps.gmm.experiences.sheet;

import com.google.maps.fuel.SearchResult2;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Interface for a stateful experience session, used by callers to interact with the session.
 */
public interface ExperienceSession {
    /**
     * Activate map event listeners, to start processing new experiences.
     */
    void start();

    /**
     * Deactivate map event listeners, to pause sheet processing.
     */
    void stop();

    /**
     * Immediately stop processing experiences and release any resources acquired.
     */
    void reset();

    /**
     * Update map state for the provided list of experiences.
     *
     * This creates state for all new data-ids in the experience list. It releases the state
     * for any data-ids no longer present.
     */
    void updateExperiences(List<SearchResult2> experiences);

    /**
     * Select an experience in the current session.
     *
     * @param mid Knowledge base mid to select.
     * @return Experience request info for the provided mid, or null if not present.
     */
    @Nullable
    SearchResult2 findExperience(String mid);

    /** Deselects the selected experience. */
    void deselect();
}
