/*
 * Bundles the state of one map-issue report session. It holds the places reported on, the entry
 * point, an optional initial zone and segment in serializable wrappers, and fresh problem-field,
 * opening-hours and extent objects. The constructor rejects an empty place list and builds the
 * problem field from the first place's name and route agency URL. Only selectionMode, which starts
 * at NO_SELECTION, and note can be reassigned.
 */
package com.google.android.apps.gmm.reportmapissue.model;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.RouteDetails;
import com.google.common.c.en;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.Zone;

import java.io.Serializable;

public final class ReportMapIssueSession implements Serializable {
    public final en<Place> places;
    public final EntryPoint routeInfo;
    @f.a.a_2 public final SerializableProto<Zone> initialSuggestion;
    @f.a.a_2 public final SerializableProto<SearchResult2> initialSegment;
    public final ProblemField reportInfo;
    public final OpeningHours hours;
    public final ExtentSelection extentSelection;
    public SelectionMode selectionMode;
    @f.a.a_2 public String note;

    public ReportMapIssueSession(en<Place> places, EntryPoint routeInfo, @f.a.a_2 Zone zone, @f.a.a_2 SearchResult2 segment) {
        // An empty list throws IllegalArgumentException with no message, since the first place is
        // needed below.
        if (!places.isEmpty()) {
            this.places = places;
            this.routeInfo = routeInfo;
            this.initialSuggestion = (zone != null) ? new SerializableProto<Zone>(zone) : null;
            this.initialSegment = (segment != null) ? new SerializableProto<SearchResult2>(segment) : null;
            // The name and agency URL both come from element 0; other places do not affect
            // reportInfo.
            String name = places.get(0).getName();
            Place place = places.get(0);
            // The agency URL is parsed once and cached on the place.
            if (place.cachedAgencyUrl == null) {
                // The cache is on the Place object itself, so other holders of the same place see
                // it. If the parsed URL is null, the cache stays null and the next session parses
                // again.
                place.cachedAgencyUrl = place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).agencyUrl;
            }
            String routeAgencyUrl = place.cachedAgencyUrl;
            this.reportInfo = new ProblemField(true, name, false, routeAgencyUrl);
            this.hours = new OpeningHours();
            this.extentSelection = new ExtentSelection();
            this.selectionMode = SelectionMode.NO_SELECTION;
            return;
        }
        throw new IllegalArgumentException();
    }
}
