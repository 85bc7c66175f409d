/*
 * Reports a stop choice made from a tab. A tab index inside the page's waypoint items and the
 * placeholder text, which may be null, become a UserActionEvent through
 * RequestParamsFactory.buildSecondaryRequest. That event is passed with the index to the
 * directions callback's onStopSelected, and nothing is sent when no callback is set.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.api.DirectionsCallback;
import com.google.android.apps.gmm.directions.loader.RequestParamsFactory;
import com.google.android.apps.gmm.directions.model.TabSelectionListener;
import com.google.maps.proto.UserActionEvent;

final class StopSelectListener implements TabSelectionListener {
    private final DirectionsPageModel owner;

    StopSelectListener(DirectionsPageModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTabSelected(int tabIndex, @f.a.a_2 String placeholder) {
        DirectionsPageModel page = this.owner;
        int p = tabIndex;
        // With three waypoint items only 0, 1 and 2 pass; any other index returns without building
        // an event.
        if (p >= 0 && p < page.waypointItems.size()) {
            RequestParamsFactory requestParamsFactory = page.directionsEventLogger;
            UserActionEvent userActionEvent = (RequestParamsFactory.buildSecondaryRequest(placeholder));
            DirectionsCallback callback = page.directionsCallback;
            if (callback != null) {
                callback.onStopSelected(p, userActionEvent);
            }

        }
    }
}
