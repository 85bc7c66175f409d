/*
 * Sends one fixed visit request for a location and routes the reply through FetchCallback to the
 * given VisitsListener. inProgress is set true just before sending and cleared by FetchCallback on
 * either outcome, so callers can read it to see whether a fetch is outstanding. fetchVisits itself
 * does not consult the flag before sending.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.ag.br;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.schema.proto.VisitRequest;
import com.google.schema.proto.VisitRequestBuilder;

public final class VisitFetcher {
    /**
     * Built once in the static block with pageSize and maxVisits both 15, and shared by every
     * fetch.
     */
    private static final VisitRequest REQUEST;
    private final RequestCallback client;
    public boolean inProgress;

    @f.b.a_2
    public VisitFetcher(RequestCallback requestCallback) {
        this.client = requestCallback;
    }

    static {
        VisitRequestBuilder builder = (VisitRequestBuilder) VisitRequest.DEFAULT_INSTANCE.a(br.e, null);
        builder.G();
        VisitRequest visitRequest = (VisitRequest) builder.b_3;
        // Bits 2 and 4 mark pageSize and maxVisits as present, each set together with its value.
        visitRequest.bitField |= 2;
        visitRequest.pageSize = 15;
        builder.G();
        VisitRequest visitRequest2 = (VisitRequest) builder.b_3;
        visitRequest2.bitField |= 4;
        visitRequest2.maxVisits = 15;
        REQUEST = (VisitRequest) builder.L();
    }

    public final void fetchVisits(LatLng2 latLng2, VisitsListener visitsListener) {
        // The flag is set before send so that it is already true if the callback clears it during
        // send.
        this.inProgress = true;
        this.client.send(REQUEST, latLng2, 4, new FetchCallback(this, visitsListener));
    }
}
