/*
 * Event handler that starts a hotel price request when it fires. It reads the place page from its
 * PlaceStateHolder payload. It then passes the adapter's placemarks, the page's hotel callback and
 * the current place's segment info to the hotels manager.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.geo.SegmentInfo;

// Requests hotel prices for the placemarks in the list.
public final class PlaceDataSubscriber<T> extends TypedEvent<T> {

    private final int kind;

    PlaceDataSubscriber(Class<?> class1, T payload1, ThreadType threadType) {
        super(class1, payload1, threadType);
        this.kind = 0;
    }

    @Override
    public final void onEvent(Object event) {
        PlaceStateHolder objData = (PlaceStateHolder) payload;
        // Segment info is null when the place page has no current place, and loadPrices still runs
        // with that null.
        SegmentInfo segmentInfo = objData.placePage.getPlace() != null ? objData.placePage.getPlace().getSegmentInfo() : null;
        BasePlacePageFragment placePage = objData.placePage;
        placePage.hotelsManager.loadPrices(placePage.placemarkAdapter.getPlacemarks(), objData.placePage.hotelsCallback, segmentInfo);
    }
}
