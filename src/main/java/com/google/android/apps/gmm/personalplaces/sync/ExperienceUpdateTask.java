/*
 * Event wrapper whose payload is a SyncHolder. When a client event arrives, it starts an
 * ExperienceUpdate for the holder's manager on the background thread pool rather than on the
 * thread that delivered the event.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class ExperienceUpdateTask<T> extends TypedEvent<T> {
    private final int priority;

    ExperienceUpdateTask(Class<?> clientEventType, T payload) {
        super(clientEventType, payload);
        this.priority = 0;
    }

    @Override
    public final void handleEvent(Object obj) {
        // Both casts are unchecked; a payload that is not a SyncHolder throws ClassCastException.
        SyncHolder holder = (SyncHolder) this.payload;
        AppEvent event = (AppEvent) obj;
        PersonalPlacesManager2 personalPlacesManager2 = holder.manager;
        personalPlacesManager2.backgroundRunner.execute(new ExperienceUpdate(personalPlacesManager2, event), ThreadType.BACKGROUND_THREADPOOL);
    }
}
