/*
 * Drives an ExperienceSession from the veneer lifecycle and overlay visibility: resume and
 * becoming visible start it, stop and becoming hidden stop it, destroy resets it.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.android.apps.gmm.base.veneer.api.VeneerBase;

import javax.inject.Inject;

/**
 * Veneer triggering coordination actions based on visibility and lifecycle events.
 */
public final class ExperienceOverlay extends VeneerBase implements VisibilityListener {
    @Inject
    public ExperienceOverlay(ExperienceSession session) {
        this.session = session;
    }

    @Override
    public void resume() {
        // Base resume runs before the session starts, and on stop the session stops before the
        // base stop, so the session is active only within the veneer's resumed span.
        super.resume();
        session.start();
    }

    @Override
    public void stop() {
        session.stop();
        super.stop();
    }

    @Override
    public void destroy() {
        session.reset();
        super.destroy();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            session.start();
        } else {
            session.stop();
        }
    }

    private final ExperienceSession session;
}
