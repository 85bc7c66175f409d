/*
 * Resets a CommuteState when a sync event reports that storage was cleared. The payload given at
 * construction must be a CommuteStateHolder and each handled event a SyncEventBase, or the casts
 * throw ClassCastException. Events whose type is not STORAGE_CLEARED leave the state untouched.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import com.google.android.apps.gmm.personalplaces.events.SyncEventBase;
import com.google.android.apps.gmm.personalplaces.events.SyncEventType;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class StorageClearedListener<T> extends TypedEvent<T> {

    private final int handlerIndex;

    public StorageClearedListener(Class<?> eventClass, T eventPayload, ThreadType threadType) {
        super(eventClass, eventPayload, threadType);
        handlerIndex = 0;
    }

    @Override
    public final void handleEvent(Object event) {
        CommuteStateHolder stateHolder = (CommuteStateHolder) this.payload;
        SyncEventBase syncEvent = (SyncEventBase) event;
        if (SyncEventType.STORAGE_CLEARED.equals(syncEvent.getEventType())) {
            stateHolder.state.reset();
        }
    }
}
