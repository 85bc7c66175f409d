/*
 * Records when a tagged view is first seen in logged events. On attach it registers a
 * ViewAttachCallback with the event logger, but only while attachTime is unset. On detach it
 * unregisters that callback. attachTime and clock are public so the callback can read and write
 * them.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

import android.view.View;

import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.events.EventLogger;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final com.google.android.libraries.d.a_2 clock;
    private final EventLogger eventBus;
    public final String tag;
    public long attachTime = 0L;
    @f.a.a_2
    private ApplicationEventListener attachCallback;
    public ViewAttachListener(com.google.android.libraries.d.a_2 clock, EventLogger eventBus, String tag) {
        this.clock = clock;
        this.eventBus = eventBus;
        this.tag = tag;
    }
    @Override
    public final void onViewAttachedToWindow(View view) {
        // Once attachTime is positive, later attaches register nothing.
        if (attachTime <= 0L) {
            attachCallback = new ViewAttachCallback(this);
            eventBus.register(attachCallback);
        }
    }
    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching with no registered callback is a no-op. Clearing the field lets the next
        // attach register a new callback.
        if (attachCallback != null) {
            eventBus.unregister(attachCallback);
            attachCallback = null;
        }
    }
}
