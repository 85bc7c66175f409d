/*
 * Receives the result of a visit fetch started by VisitFetcher and forwards it to a
 * VisitsListener. Both outcomes first run the UI-thread check and then clear the fetcher's
 * inProgress flag, which fetchVisits set before sending. On failure, onFailure is called with no
 * data. On success, each Visit is wrapped in a SegmentDetail whose location is the visit's route
 * details, and the collected details go to onVisits in response order.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.ag.br;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.SegmentDetail;
import com.google.au.proto.SegmentDetailBuilder;
import com.google.schema.proto.Visit;
import com.google.schema.proto.VisitResponse;

final class FetchCallback implements RpcCallback {
    private final VisitFetcher fetcher;
    private final VisitsListener listener;

    FetchCallback(VisitFetcher visitFetcher, VisitsListener visitsListener) {
        this.fetcher = visitFetcher;
        this.listener = visitsListener;
    }

    @Override
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
        ThreadType.UI_THREAD.checkOnThread(true);
        // The flag is cleared before the listener runs, so a listener that reads inProgress sees
        // the fetch as finished.
        this.fetcher.inProgress = false;
        this.listener.onFailure();
    }

    @Override
    public final void onNetworkResponse(NetRequest netRequest, Object response) {
        VisitResponse visitResponse = (VisitResponse) response;
        ThreadType.UI_THREAD.checkOnThread(true);
        this.fetcher.inProgress = false;
        eh listBuilder = en.g();
        for (Visit visit : visitResponse.visits) {
            RouteDetails routeDetails = visit.routeDetails;
            // A visit without route details still yields one SegmentDetail, with the default
            // RouteDetails as its location. So the list passed to onVisits has exactly one entry
            // per returned visit.
            if (routeDetails == null) {
                routeDetails = RouteDetails.DEFAULT_INSTANCE;
            }
            SegmentDetailBuilder builder = (SegmentDetailBuilder) SegmentDetail.DEFAULT_INSTANCE.a(br.e, null);
            builder.G();
            SegmentDetail segmentDetail = (SegmentDetail) builder.b_3;
            if (routeDetails != null) {
                segmentDetail.location = routeDetails;
                // Bit 1 of bitField is set together with location to mark that field as present.
                segmentDetail.bitField |= 1;
                listBuilder.b((SegmentDetail) builder.L());
            } else {
                throw new NullPointerException();
            }
        }
        this.listener.onVisits((en) listBuilder.a());
    }
}
