/*
 * Event subscriber whose payload is a PromptHolder. A RouteInfoHolder event matches when it
 * carries the very navigation event the held prompt is showing. If that event has expired or been
 * superseded, the subscriber updates the prompt and unregisters the holder from the prompt's bus,
 * so later events are ignored.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.navigation.service.model.RouteInfoHolder;
import com.google.android.apps.gmm.navigation.service.state.ExpiringNavigationEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class NavStateListener<T> extends TypedEvent<T> {
    private final int kind;

    NavStateListener(Class<?> clazz, T first, ThreadType threadType) {
        super(clazz, first, threadType);
        kind = 0;
    }

    @Override
    public final void onEvent(Object second) {
        // The casts assume the payload is a PromptHolder and the event a RouteInfoHolder; anything
        // else throws ClassCastException.
        PromptHolder holder = (PromptHolder) payload;
        NavigationEvent event = ((RouteInfoHolder) second).routeInfo;
        AbstractPoiPrompt prompt = holder.prompt;
        NavigationEvent current = prompt.navigationEvent;
        // Reference equality: an equal but distinct event object does not match.
        if (event == current) {
            // Assumes the prompt's current event is an ExpiringNavigationEvent.
            ExpiringNavigationEvent pair = (ExpiringNavigationEvent) current;
            if (pair.expired || pair.superseded) {
                prompt.updatePrompt();
                holder.prompt.bus.unregister(holder);
            }
        }
    }
}
