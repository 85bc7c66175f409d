/*
 * Turns the outcome of a report RPC into the value passed to the object that
 * MapIssueSubmitter.submitReport returned. A failure passes a MapIssueRequest that wraps the error
 * to b. A success passes Boolean true when any response step has an effective priority of 2, 3 or
 * 4, and false otherwise, including when there are no steps.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.a.cx;
import com.google.maps.fuel.ArrivalEstimate;
import com.google.maps.route.model.Itinerary;
import com.google.maps.route.model.Priority;
import com.google.maps.route.model.RouteRequest;
import com.google.maps.route.model.RouteSettings;

import java.util.Iterator;

final class SubmitResponseCallback implements RpcCallback {
    private final cx pleaseConfirm;

    SubmitResponseCallback(cx pleaseConfirm) {
        this.pleaseConfirm = pleaseConfirm;
    }

    @Override
    public final void onFailure(NetRequest request, RequestError error) {
        String description = error.description;
        this.pleaseConfirm.b(new MapIssueRequest(error));
    }

    @Override
    public final void onSuccess(NetRequest request, Object response) {
        // The response is cast to ArrivalEstimate; any other type throws ClassCastException.
        Iterator<RouteRequest> it = ((ArrivalEstimate) response).steps.iterator();
        boolean matched;
        while (true) {
            if (!it.hasNext()) {
                matched = false;
                break;
            }
            Itinerary itinerary = it.next().details;
            // Missing details or settings fall back to their default instances, so the lookup
            // never reads from null.
            if (itinerary == null) {
                itinerary = Itinerary.defaultInstance;
            }
            RouteSettings routeSettings = itinerary.settings;
            if (routeSettings == null) {
                routeSettings = RouteSettings.defaultInstance;
            }
            int priority = Priority.forNumber(routeSettings.size);
            // A forNumber result of 0 is read as Priority.DEFAULT.
            if (priority == 0) {
                priority = Priority.DEFAULT;
            }
            // The switch is on priority - 1. Priority 3 gives case 2, sets matched and leaves the
            // loop; priority 1 gives 0 and goes on to the next step.
            switch (priority - 1) {
                case 1:
                case 2:
                case 3:
                    matched = true;
                    break;
                default:
                    continue;
            }
            break;
        }
        this.pleaseConfirm.b(Boolean.valueOf(matched));
    }
}
