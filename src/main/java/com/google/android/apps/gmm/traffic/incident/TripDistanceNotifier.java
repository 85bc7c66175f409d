/*
 * Handles a navigation view event for the incident screen: it works out how far along the selected
 * route the trip is, finds the distance to the card's trip notice, and formats it when there is
 * one. The payload must be an IncidentFragmentHolder and the event a ViewEvent.
 */
package com.google.android.apps.gmm.traffic.incident;

import com.google.android.apps.gmm.navigation.service.routing.events.NavEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.ViewEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.traffic.incident.card.TrafficIncidentCard;
import com.google.android.apps.gmm.traffic.util.TrafficDistances;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.routing2.Origin;

public final class TripDistanceNotifier<T> extends TypedEvent<T> {
    private final int resultCode;

    TripDistanceNotifier(Class<?> eventType, T payload, ThreadType requiredThreadType) {
        super(eventType, payload, requiredThreadType);
        // The result code is always zero.
        this.resultCode = 0;
    }

    @Override
    public void onEvent(Object event) {
        // Casting the payload and event throws if they are of other types.
        IncidentFragmentHolder holder = (IncidentFragmentHolder) this.payload;
        NavEvent navEvent = (ViewEvent) event;
        IncidentFragment incidentFragment = holder.fragment;
        if (navEvent != null) {
            NavigationProgress session = navEvent.session;
            if (session != null) {
                TrafficIncidentCard card = incidentFragment.card;
                // The selection index picks which route state to measure along.
                int meters = TrafficDistances.metersAlongRoute(session.routeStates[session.selection.getIndex()]);
                // The distance to the notice comes from the card's trip notice and the meters
                // covered along the route.
                Origin distance = TrafficDistances.distanceToNotice(card.tripNotice, meters);
                if (distance != null) {
                    // The formatted text is not kept.
                    card.context.getResources().getString(R.string.DISTANCE_TO_TRIP_LEVEL_NOTICE, card.distanceFormatter.format(distance, true, true, null, null).toString());
                }
                // The card is unbound whether or not a distance was found, but only when the event
                // has a session.
                CurvularViews.unbind(incidentFragment.card);
            }
        }
    }
}
