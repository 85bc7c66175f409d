/*
 * Sends one analytics event for a view. The event's context is bound to the view, its account name
 * is set, and it is passed straight to the given handler. Every argument is used directly, so
 * callers pass non-null values, as AvatarRenderer does after its own null checks.
 */
package com.google.android.libraries.social.peoplekit.logging;

import android.view.View;

import com.google.android.libraries.social.analytics.EventHandler;
import com.google.android.libraries.social.analytics.event.Event;
import com.google.android.libraries.social.analytics.impression.EventContext;

public final class EventLogger {
    public static void logEvent(View view, String accountName, EventHandler eventHandler) {
        EventContext eventContext = new EventContext().setView(view);
        view.getContext();
        Event event = new Event(-1, eventContext);
        event.accountName = accountName;
        eventHandler.handle(event);
    }
}
