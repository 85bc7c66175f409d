/*
 * Event handler whose payload is a StartPageLoader. For each delivered event it asks the loader's
 * refresher to schedule a refresh with the refresher's own clock, but only while a refresh is
 * pending.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class StartPageRefreshEvent<T> extends TypedEvent<T> {
    private final int generation;

    public StartPageRefreshEvent(Class<?> cls, T t, ThreadType threadType) {
        super(cls, t, threadType);
        this.generation = 0;
    }

    @Override
    public final void onEvent(Object obj) {
        StartPageRefresher startPageRefresher = ((StartPageLoader) this.payload).pageState;
        if (startPageRefresher.refreshPending) {
            startPageRefresher.scheduleRefresh(startPageRefresher.clock);
        }
    }
}
