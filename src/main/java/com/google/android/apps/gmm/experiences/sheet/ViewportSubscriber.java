/*
 * Handles VisibilityFlags events by copying their visible flag onto the owning manager's gated
 * listener, so selections reach the real listener only while the last event reported visible.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.android.apps.gmm.map.events.VisibilityFlags;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Event subscriber forwarding visibility events to the gated experience listener.
 */
public final class ViewportSubscriber<T> extends TypedEvent<T> {
    ViewportSubscriber(Class<?> type, T controller, ThreadType thread) {
        super(type, controller, thread);
        this.flags = 0;
    }

    @Override
    public void handleEvent(Object raw) {
        // The payload is the Registration that ExperienceManager.start passes in; a payload of any
        // other type would fail this cast.
        Registration registration = (Registration) this.payload;
        VisibilityFlags event = (VisibilityFlags) raw;
        GatedExperienceListener listener = registration.owner.listener;
        boolean enabled = event.visible;
        listener.enabled = enabled;
    }

    private final int flags;
}
