/*
 * Event handler for personal-places sync events on a start page. Its payload is a FragmentHolder,
 * and each PersonalPlacesSyncEvent it receives may trigger a map refresh followed by a UI update
 * on the held StartPageHost.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesSyncEvent;
import com.google.android.apps.gmm.personalplaces.events.SyncType;
import com.google.android.apps.gmm.personalplaces.model.PersonalPlaceType;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class PersonalPlacesSyncListener<T> extends TypedEvent<T> {
    private final int version;

    PersonalPlacesSyncListener(Class<?> cls, T obj, ThreadType threadType) {
        super(cls, obj, threadType);
        this.version = 0;
    }

    @Override
    public final void onEvent(Object obj) {
        // The payload must be a FragmentHolder and obj a PersonalPlacesSyncEvent; any other type
        // throws ClassCastException.
        StartPageHost startPageHost = ((FragmentHolder) this.payload).fragment;
        PersonalPlacesSyncEvent syncEvent = (PersonalPlacesSyncEvent) obj;
        // Refresh the map and the UI once a later sync has changed the relevant places.
        if (startPageHost.activity != null && startPageHost.resumed
                && !syncEvent.syncType.equals(SyncType.FIRST_SYNC)
                && syncEvent.changedTypes.contains(PersonalPlaceType.MAP_PLACES)) {
            // The map is refreshed before the UI update runs.
            startPageHost.mapViewProvider.a().refresh();
            startPageHost.uiHandler.update();
        }
    }
}
