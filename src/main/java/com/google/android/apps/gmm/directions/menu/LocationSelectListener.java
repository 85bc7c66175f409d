/*
 * Turns a name change, which may be null, into a UserActionEvent through
 * RequestParamsFactory.buildSecondaryRequest. It forwards that event to the page's directions
 * callback through onNameChanged. The event is built even when no callback is set, and is then
 * simply dropped.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.api.DirectionsCallback;
import com.google.android.apps.gmm.directions.loader.RequestParamsFactory;
import com.google.android.apps.gmm.directions.model.NameChangeListener;
import com.google.maps.proto.UserActionEvent;

final class LocationSelectListener implements NameChangeListener {
    private final DirectionsPageModel owner;

    LocationSelectListener(DirectionsPageModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onNameChanged(@f.a.a_2 String name) {
        DirectionsPageModel page = this.owner;
        RequestParamsFactory requestParamsFactory = page.directionsEventLogger;
        String s = name;
        UserActionEvent userActionEvent = (RequestParamsFactory.buildSecondaryRequest(s));
        DirectionsCallback callback = page.directionsCallback;
        if (callback != null) {
            callback.onNameChanged(userActionEvent);
        }

    }
}
