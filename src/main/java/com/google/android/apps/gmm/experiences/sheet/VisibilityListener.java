package com.google.android.apps.gmm.experiences.sheet;

/** Listener notifying when an overlay is (no longer) visible. */
public interface VisibilityListener {
    /**
     * ExperienceOverlay maps true to a session start and false to a session stop.
     */
    void onVisibilityChanged(boolean visible);
}
