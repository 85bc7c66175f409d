/*
 * Turns a route-search request into a RouteSummary and passes it to resultSink on the UI thread;
 * when resultSink is null, the request is dropped.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.ag.q;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.navigation.search.api.RouteSearchCallback;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent2;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationSearchQueryBuilder;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummaryBuilder;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.TripDetails;
import com.google.common.logging.EventCode;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.impact.ImpactGroup;

import javax.annotation.Nullable;

public class EnrouteSearchListener implements RouteSearchCallback {
    /**
     * Set from outside; while it is null, submitSearch builds nothing.
     */
    @Nullable
    public NavigationUiComponent2 resultSink;
    private final EventLogger accountProvider;

    public EnrouteSearchListener(EventLogger accountProvider) {
        if (accountProvider == null) {
            throw new NullPointerException();
        }
        this.accountProvider = accountProvider;
    }

    @Override
    public final void submitSearch(String query, String subtitle, @Nullable SegmentInfo segmentInfo,
            @Nullable q encodedData, EventCode eventCode, boolean exactMatch,
            @Nullable TripDetails tripDetails, @Nullable ImpactGroup impactGroup) {
        // The thread check comes before the sink test, so it applies even when the request is
        // dropped.
        ThreadType.UI_THREAD.checkOnThread(true);
        if (resultSink != null) {
            // The builder starts with exactMatch false and an empty subtitle; the subtitle and
            // exactMatch arguments replace both below.
            RouteSummaryBuilder builder = new NavigationSearchQueryBuilder().setExactMatch(false).setSubtitle("");
            EventLogger eventLogger = this.accountProvider;
            String accountName;
            // accountName stays null when no logger is present; otherwise it is the current
            // account's name.
            if (eventLogger != null) {
                eventLogger.getCurrentAccount();
                accountName = eventLogger.getCurrentAccount().getAccountName();
            } else {
                accountName = null;
            }
            // query fills both the query and the title. segmentInfo, tripDetails and impactGroup
            // are wrapped in SerializableProto only when non-null, and otherwise null is passed
            // on; encodedData and eventCode go in unchanged.
            RouteSummary params = builder.setAccountName(accountName).setQuery(query).setTitle(query)
                    .setSegmentInfo(segmentInfo != null ? new SerializableProto(segmentInfo) : null)
                    .setSubtitle(subtitle).setEncodedData(encodedData).setEventCode(eventCode)
                    .setExactMatch(exactMatch)
                    .setTripDetails(tripDetails != null ? new SerializableProto(tripDetails) : null)
                    .setImpactGroup(impactGroup != null ? new SerializableProto(impactGroup) : null).build();
            resultSink.onSearchRequested(params);
        }
    }
}
