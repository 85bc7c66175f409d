package com.google.android.apps.gmm.experiences.sheet;

import com.google.android.apps.gmm.shared.events.EventBus;

/**
 * Registration binding the experience manager to the event bus.
 */
final class Registration {
    /**
     * registered lets ExperienceManager register handlers once and clear the flag on stop or
     * reset.
     */
    Registration(ExperienceManager owner, EventBus eventBus) {
        this.owner = owner;
        this.registered = false;
        this.eventBus = eventBus;
    }

    /**
     * ViewportSubscriber reaches the gated listener through owner.
     */
    public final ExperienceManager owner;
    public boolean registered;
    public final EventBus eventBus;
}
