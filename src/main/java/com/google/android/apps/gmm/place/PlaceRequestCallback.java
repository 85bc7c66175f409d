/*
 * Turns a raw network result for one PlaceDetailsRequest into onSuccess or onFailure calls on its
 * LoadOptions. A response that the session accepts yields the session's parsed place, marked stale
 * when no progress spinner is shown. Any error is reported with a stale copy of the place the
 * fetch started from, but only when showProgressSpinner is false.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.place.details.PlaceDetailsRequest;
import com.google.android.apps.gmm.place.details.ResultListener;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.au.proto.TransitItinerary;

final class PlaceRequestCallback implements ResultListener {
    private final PlaceDetailsRequest session;
    private final LoadOptions options;
    private final Place place;

    PlaceRequestCallback(PlaceDetailsRequest session2, LoadOptions options2, Place place2) {
        this.session = session2;
        this.options = options2;
        this.place = place2;
    }

    @Override
    public final void onResult(@f.a.a_2 TransitItinerary response, @f.a.a_2 NetworkError error, boolean showProgressSpinner) {
        // A missing response counts as a timeout, replacing any error that came with it.
        if (response == null) {
            error = NetworkError.REQUEST_TIMEOUT;
        }
        if (error == null) {
            // handleResponse returns null when the response was accepted and an error otherwise.
            error = this.session.handleResponse(response);
            if (error == null) {
                PlaceMarkBuilder builder = this.session.place.toBuilder();
                // For example, a background refresh (no spinner) delivers the place with stale set
                // to true.
                builder.stale = !showProgressSpinner;
                this.options.onSuccess(this.session, builder.build());
            } else if (!showProgressSpinner) {
                PlaceMarkBuilder builder = this.place.toBuilder();
                builder.stale = true;
                this.options.onFailure(this.session, builder.build(), error);
            }
        } else if (!showProgressSpinner) {
            PlaceMarkBuilder builder = this.place.toBuilder();
            builder.stale = true;
            this.options.onFailure(this.session, builder.build(), error);
        }
    }
}
