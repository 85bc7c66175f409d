/*
 * Counts each sync event by its type on a Clearcut counter, then schedules a SettingsRefresher for
 * the PersonalPlacesSettings held as the event payload.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.events.SyncEventBase;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.StatsKeys;

/**
 * A {@code PlaceEventListener} listens to events in the personal places package, and refreshes the
 * settings when an event occurs.
 */
public final class PlaceEventListener<T> extends TypedEvent<T>
{
    private final int count;

    public PlaceEventListener(Class<?> class1, T t)
    {
        super(class1, t);
        count = 0;
    }

    @Override
    public final void onEvent(Object obj)
    {
        // The payload given at construction must be a PersonalPlacesSettings and the event a
        // SyncEventBase; otherwise these casts throw ClassCastException.
        PersonalPlacesSettings settings = (PersonalPlacesSettings) payload;
        SyncEventBase event = (SyncEventBase) obj;
        ClearcutCounter eventCounter = (ClearcutCounter) settings.clearcutLogger.getMetric(StatsKeys.PersonalPlacesStats.SYNC_EVENT_TYPE);
        int i = event.getEventType().ordinal();
        com.google.android.gms.clearcut.i_2 counter = eventCounter.counter;
        // With no counter the event goes uncounted, but the refresh below is still scheduled.
        if (counter != null)
        {
            counter.a(i, 1L);
        }
        // The refresh runs on the settings' executor rather than inside onEvent.
        settings.executor.execute(new SettingsRefresher(settings));
    }
}
