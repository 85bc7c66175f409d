package com.google.android.apps.gmm.ugc.tasks.reminders;

import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

/**
 * Watches logged events for its ViewAttachListener. When attachTime is still 0 and an event's
 * serverVed equals the listener's tag, it stores clock.b() as attachTime. Calling equals on the
 * tag means a null serverVed never matches.
 */
final class ViewAttachCallback implements ApplicationEventListener {
    private final ViewAttachListener owner;
    ViewAttachCallback(ViewAttachListener owner) {
        this.owner = owner;
    }
    @Override
    public final void onEvent(Ue3LoggingParams event) {
        ViewAttachListener listener = owner;
        // Records the first time an event for this tag is seen.
        if (listener.attachTime == 0L && listener.tag.equals(event.serverVed)) {
            listener.attachTime = listener.clock.b();
        }
    }
}
