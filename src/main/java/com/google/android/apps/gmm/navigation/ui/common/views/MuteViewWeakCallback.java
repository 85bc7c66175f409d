/*
 * Event handler that treats its payload as a MuteView. On each DayNightMode event it copies the
 * night-mode flag into the view and refreshes the view with its context. Any other payload or
 * event type fails the casts.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.map.events.DayNightMode;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class MuteViewWeakCallback<T> extends TypedEvent<T> {
    private final int priority;

    MuteViewWeakCallback(Class<?> eventClass, T target, ThreadType threadType) {
        super(eventClass, target, threadType);
        this.priority = 0;
    }

    @Override
    public final void onEvent(Object event) {
        MuteView muteView = (MuteView) this.payload;
        muteView.nightMode = ((DayNightMode) event).nightMode;
        muteView.refresh(muteView.getContext());
    }
}
