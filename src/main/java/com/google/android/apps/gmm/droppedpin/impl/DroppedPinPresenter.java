/*
 * Fetches details for the dropped pin held by the state provider and writes the result back into
 * that provider. requestLocation reads the current Place, optionally builds a logging event from
 * an event code, and builds a request from the place's coordinates, its first indoor level and
 * that event. It hands the request to the PlaceFetcher with this object as the callback.
 * handleResponse then replaces the stored Place, with a reachable-marked copy on a failed response
 * or a new Place built from the response, while handleError only shows a toast.
 */
package com.google.android.apps.gmm.droppedpin.impl;

import android.widget.Toast;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.place.api.PlaceDetailsCallback;
import com.google.android.apps.gmm.place.details.PlaceFetcher;
import com.google.android.apps.gmm.place.details.PlaceRequestFactory;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.common.logging.aq;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteRequest5;
import com.google.au.proto.RouteRequestBuilder5;
import com.google.au.proto.RouteSet;
import com.google.serverapi.proto.messages.IndoorLevelProto;

public final class DroppedPinPresenter implements PlaceDetailsCallback {
    private final ResultCallback<Place> stateProvider;
    private final ActivityHolder activityHolder;
    public final PlaceFetcher placeUpdater;
    private final PlaceRequestFactory placeRequest;

    DroppedPinPresenter(ResultCallback<Place> stateProvider, ActivityHolder activityHolder, PlaceFetcher placeUpdater, PlaceRequestFactory placeRequest) {
        this.stateProvider = stateProvider;
        this.activityHolder = activityHolder;
        this.placeUpdater = placeUpdater;
        this.placeRequest = placeRequest;
    }

    /**
     * Sends nothing when the current place is already marked reachable or has no coordinates; a
     * null eventCode only leaves the vehicle field of the request unset.
     */
    public final void requestLocation(@f.a.a_2 aq eventCode) {
        Place place = this.stateProvider.get();
        // handleResponse sets isReachable after a failed response, so later calls stop here
        // instead of sending the request again.
        if (place.isReachable) {
            return;
        }
        UserActionEvent vehicle = null;
        if (eventCode != null) {
            // The event code's integer value goes into i of a nested step message with bit 8 set
            // in its b, and that message becomes the event's actionInfo with bit 16 set in flags.
            UeEventBuilder builder = new UeEventBuilder();
            if (eventCode != null) {
                UserActionEventBuilder userActionBuilder = builder.userActionBuilder;
                com.google.common.logging.directions.c_2 routeStepBuilder = (com.google.common.logging.directions.c_2) (bl) com.google.common.logging.directions.b_2.a.a(br.e, null);
                int eventCodeValue = eventCode.a();
                routeStepBuilder.G();
                com.google.common.logging.directions.b_2 routeStep = (com.google.common.logging.directions.b_2) routeStepBuilder.b_3;
                routeStep.b |= 8;
                routeStep.i = eventCodeValue;
                userActionBuilder.G();
                UserActionEvent userActionEvent = (UserActionEvent) userActionBuilder.b_3;
                userActionEvent.actionInfo = (com.google.common.logging.directions.b_2) (bk) routeStepBuilder.L();
                userActionEvent.flags |= 16;
            }
            vehicle = (UserActionEvent) (bk) builder.userActionBuilder.L();
        }
        LatLng2 latLng = place.getLatLng();
        if (latLng == null) {
            return;
        }
        RouteRequestBuilder5 routeRequestBuilder5;
        // Only the first indoor level is used; an empty list leaves the request without a level.
        IndoorLevelId level = place.getIndoorLevels().isEmpty() ? null : (IndoorLevelId) place.getIndoorLevels().get(0);
        // Deleted places get the base request with bit 4096 set and includeAlternatives on; all
        // others use the scaled request built from the same coordinates.
        if (place.isDeleted) {
            routeRequestBuilder5 = this.placeRequest.buildBaseRequest(latLng);
            routeRequestBuilder5.G();
            RouteRequest5 routeRequest5 = (RouteRequest5) routeRequestBuilder5.b_3;
            routeRequest5.flags |= 4096;
            routeRequest5.includeAlternatives = true;
        } else {
            routeRequestBuilder5 = this.placeRequest.buildScaledRequest(latLng);
        }
        // Each optional field is written together with its own flag bit: 8192 for travelOptions
        // here and 1024 for vehicle below.
        if (level != null) {
            IndoorLevelProto indoorLevelProto = level.toProto();
            routeRequestBuilder5.G();
            RouteRequest5 routeRequest52 = (RouteRequest5) routeRequestBuilder5.b_3;
            if (indoorLevelProto == null) {
                throw new NullPointerException();
            }
            routeRequest52.travelOptions = indoorLevelProto;
            routeRequest52.flags |= 8192;
        }
        if (vehicle != null) {
            routeRequestBuilder5.G();
            RouteRequest5 routeRequest53 = (RouteRequest5) routeRequestBuilder5.b_3;
            if (vehicle == null) {
                throw new NullPointerException();
            }
            routeRequest53.vehicle = vehicle;
            routeRequest53.flags |= 1024;
        }
        // The fetcher reports back through handleResponse or handleError on this same object.
        this.placeUpdater.requestDetails((RouteRequest5) (bk) routeRequestBuilder5.L(), this);
    }

    @Override
    public final void handleResponse(RouteSet response) {
        ThreadType.UI_THREAD.checkCurrentThread(true);
        Place place;
        // A response without bit 1 in flags counts as failed: a toast appears and the current
        // place is copied with isReachable set, which makes later requestLocation calls return at
        // once.
        if ((response.flags & 1) == 0) {
            Toast.makeText(this.activityHolder.activity, R.string.LOCATION_DATA_ERROR, 0).show();
            PlaceMarkBuilder builder = this.stateProvider.get().toBuilder();
            builder.isReachable = true;
            place = builder.build();
        } else {
            // On success a fresh Place is built from sourceInfo, using the default instance when
            // it is null, taking isRoute from complete and carrying isDeleted (as hasNickname) and
            // the log source over from the current place.
            PlaceMarkBuilder builder2 = new PlaceMarkBuilder();
            RouteDetails routeDetails = response.sourceInfo;
            if (routeDetails == null) {
                routeDetails = RouteDetails.DEFAULT_INSTANCE;
            }
            PlaceMarkBuilder builder3 = builder2.applyEntity(routeDetails);
            builder3.isFocused = true;
            builder3.hasNickname = this.stateProvider.get().isDeleted;
            builder3.isRoute = response.complete;
            builder3.logSource = this.stateProvider.get().getLogData().logSource;
            place = builder3.build();
        }
        // Both branches end by replacing the provider's stored place with a newly built one.
        this.stateProvider.set(place);
    }

    @Override
    public final void handleError() {
        // Unlike a failed response, an error leaves the stored place unchanged, so a later
        // requestLocation call sends the request again.
        Toast.makeText(this.activityHolder.activity, R.string.LOCATION_DATA_ERROR, 0).show();
    }
}
