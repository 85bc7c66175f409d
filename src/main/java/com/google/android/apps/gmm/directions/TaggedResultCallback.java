/*
 * Event handler that casts its target to DirectionsManager and its payload to FetchRequest. It
 * then starts directions with the request's query and details, passing true where
 * RouteDispatchTask passes false.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class TaggedResultCallback<T> extends TypedEvent<T> {
    private final int type;

    TaggedResultCallback(Class<?> cls, T t, ThreadType threadType) {
        super(cls, t, threadType);
        this.type = 0;
    }

    @Override
    public final void onEvent(Object obj) {
        // A target that is not a DirectionsManager, or a payload that is not a FetchRequest, fails
        // here with ClassCastException.
        DirectionsManager directionsManager = (DirectionsManager) this.target;
        FetchRequest fetchRequest = (FetchRequest) obj;
        directionsManager.startDirections(fetchRequest.query, fetchRequest.details, true);
    }
}
