/*
 * Handles an OfflineRegionChanged event for the OfflineAreaPresenter held as this event's payload.
 * When both the event's region and the presenter's region are non-null and their proto ids are
 * equal, it stores the new region on the presenter and calls CurvularViews.unbind on it.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.offline.events.OfflineRegionChanged;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

public final class OfflineItemUpdateListener<T> extends TypedEvent<T> {
    private final int version;

    OfflineItemUpdateListener(Class<?> clazz, T t, ThreadType runThreadType) {
        super(clazz, t, runThreadType);
        this.version = 0;
    }

    @Override
    public final void handleEvent(Object event) {
        OfflineAreaPresenter presenter = (OfflineAreaPresenter) this.payload;
        OfflineRegion region = ((OfflineRegionChanged) event).getRegion();
        // Ids are compared with equals, so a change to any other region leaves the presenter
        // untouched.
        if (region != null && presenter.region != null && region.getProto().id.equals(presenter.region.getProto().id)) {
            presenter.region = region;
            CurvularViews.unbind(presenter);
        }

    }
}
