/*
 * Result callback that casts the delivered object to GuidanceListener and passes it the list held
 * since construction, by calling updateMarkers.
 */
package com.google.android.apps.gmm.car.settings;

import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

import java.util.List;

public final class RouteListDispatcher implements ResultCallback {

    private final List listItems;

    public RouteListDispatcher(List listItems) {
        this.listItems = listItems;
    }

    @Override
    public final void onResult(Object object) {
        List list = this.listItems;
        // A delivered object that is not a GuidanceListener throws ClassCastException here.
        GuidanceListener listener = (GuidanceListener) object;
        listener.updateMarkers(list);
    }
}
