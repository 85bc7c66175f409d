/*
 * Helpers for the location history timeline. buildVisits turns activity data into a HistoryBuilder
 * with a polyline path and map markers. It converts every top-level action and each of its direct
 * children through convertToMarkers, and caches the resulting marker list on the data object.
 * buildTitle renders a group's items as styled spans and formats them into the group's title
 * string. isSameDay compares a date with today and yesterday, and getPlaceLabel picks a label for
 * route details, falling back to a coordinate-derived id for nicknamed places.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.AutoDateKey;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.AutoPlaceMapLabelBuilder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryBuilder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryMarker;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryMarkerBuilder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.DateValue;
import com.google.maps.proto.Itinerary4;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.PlaceSummary;
import com.google.maps.proto.RequestOptions;
import com.google.maps.entity.ConfidenceLevel;
import com.google.maps.entity.LaneOption;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.PlaceVisit;
import com.google.au.proto.RequestEnvelope;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.SegmentDetail;

import java.util.Iterator;

public final class LocationHistoryUtil {

    /**
     * Markers are computed at most once per ActivityHistoryData. The first call parses the payload
     * and stores the list in activityHistoryData.markers, and later calls reuse that list without
     * reparsing the payload.
     */
    public static HistoryBuilder buildVisits(ActivityHistoryData activityHistoryData, TimelinePolylineFactory timelinePolylineFactory) {
        // The path comes from the data's points and clock with an absent ActionResponse, and
        // moving is set to true on every call.
        HistoryBuilder newBuilder = HistoryModel.builder().setMoving(true).setPath(timelinePolylineFactory.buildPolyline(activityHistoryData.getPoints(), (Optional<ActionResponse>) (Optional) Optional.absent(), activityHistoryData.clock));
        if (activityHistoryData.markers == null) {
            eh listBuilder = en.g();
            // Each top-level action is converted before its direct children, so a parent's marker
            // precedes its children's. Actions nested deeper than one level are not visited, and
            // actions that yield no marker are simply skipped.
            for (ActionResponse actionResponse : activityHistoryData.payload.parseValue((dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null), RequestEnvelope.DEFAULT_INSTANCE).actions) {
                Optional convertToMarkers = convertToMarkers(actionResponse, activityHistoryData);
                if (convertToMarkers.isPresent()) {
                    listBuilder.b((HistoryMarker) convertToMarkers.get());
                }
                for (ActionResponse actionResponse2 : actionResponse.children) {
                    Optional childMarkers = convertToMarkers(actionResponse2, activityHistoryData);
                    if (childMarkers.isPresent()) {
                        listBuilder.b((HistoryMarker) childMarkers.get());
                    }
                }
            }
            activityHistoryData.markers = (en) listBuilder.a();
        }
        en<HistoryMarker> markers = activityHistoryData.markers;
        if (markers == null) {
            throw new NullPointerException();
        }
        // The cached list is attached as is, so two builders made from the same data share one
        // marker list.
        return newBuilder.setMarkers(markers);
    }

    /**
     * Each item in activityGroup.items is rendered through "%s" with the secondary color and bold
     * style; StyleSpan(1) is Typeface.BOLD. The group's title string resource is then formatted
     * with those rendered items as arguments, with the hint color applied to the format text.
     */
    public static Spannable buildTitle(Context context, ActivityGroup activityGroup, TextColors textColors) {
        int secondaryColor = textColors.getSecondaryColor().getColor(context);
        int hintColor = textColors.getHintColor().getColor(context);
        SpanStyles spanStyles = new SpanStyles();
        spanStyles.spans.add(new ForegroundColorSpan(secondaryColor));
        spanStyles.spans.add(new StyleSpan(1));
        SpanStyles spanStyles2 = new SpanStyles();
        spanStyles2.spans.add(new ForegroundColorSpan(hintColor));
        Resources resources = context.getResources();
        SpannableHelper spannableHelper = new SpannableHelper(resources);
        eh listBuilder = en.g();
        Iterator iterator = activityGroup.items.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            SpanBuilder spanBuilder = new SpanBuilder(spannableHelper, next);
            SpanStyles spanStyles3 = spanBuilder.styles;
            // The bold and secondary-color spans are appended to whatever styles the SpanBuilder
            // already holds; they do not replace them.
            spanStyles3.spans.addAll(spanStyles.spans);
            spanBuilder.styles = spanStyles3;
            listBuilder.b(spanBuilder.build("%s"));
        }
        String string = resources.getString(activityGroup.titleResId);
        SpanFormatter spanFormatter = new SpanFormatter(spannableHelper, string);
        SpanStyles spanStyles4 = spanFormatter.formatStyles;
        spanStyles4.spans.addAll(spanStyles2.spans);
        spanFormatter.formatStyles = spanStyles4;
        // Arguments are passed in the order activityGroup.items iterates. An empty group passes no
        // arguments to the title format.
        return spanFormatter.format(((en) listBuilder.a()).toArray()).build("%s");
    }

    // Only activity segments (details case 7) with a labelled first detail produce a marker.
    private static Optional convertToMarkers(ActionResponse actionResponse, ActivityHistoryData activityHistoryData) {
        // A marker needs four things: details case 7, a non-empty details list, and a non-empty
        // label on the first detail's location. Any other action returns absent.
        int detailsCase = actionResponse.detailsCase;
        if (detailsCase == 7 && (detailsCase == 7 ? (ActivitySegment) actionResponse.details : ActivitySegment.DEFAULT_INSTANCE).details.size() != 0) {
            // Only the first SegmentDetail is used; any further details in the segment are
            // ignored.
            SegmentDetail segmentDetail = (actionResponse.detailsCase == 7 ? (ActivitySegment) actionResponse.details : ActivitySegment.DEFAULT_INSTANCE).details.get(0);
            RouteDetails routeDetails = segmentDetail.location;
            if (routeDetails == null) {
                routeDetails = RouteDetails.DEFAULT_INSTANCE;
            }
            if (!routeDetails.label.isEmpty()) {
                // visibility is read as a ConfidenceLevel. An unrecognised number falls back to
                // HIGH_CONFIDENCE, so only an exact LOW_CONFIDENCE value counts as low.
                ConfidenceLevel confidenceLevel = ConfidenceLevel.forNumber(actionResponse.visibility);
                if (confidenceLevel == null) {
                    confidenceLevel = ConfidenceLevel.HIGH_CONFIDENCE;
                }
                ConfidenceLevel confidenceLevel2 = ConfidenceLevel.LOW_CONFIDENCE;
                boolean isLowConfidence = confidenceLevel == confidenceLevel2;
                // endIndex maps to a lane option, and a result of 0 is treated as LANE_ONE. Of all
                // lane values, only LANE_FIVE changes the output.
                int fromIndex = LaneOption.fromIndex((actionResponse.detailsCase == 7 ? (ActivitySegment) actionResponse.details : ActivitySegment.DEFAULT_INSTANCE).endIndex);
                if (fromIndex == 0) {
                    fromIndex = LaneOption.LANE_ONE;
                }
                int laneFive = LaneOption.LANE_FIVE;
                HistoryMarkerBuilder markerBuilder = new AutoPlaceMapLabelBuilder();
                PlaceVisit metadata = actionResponse.metadata;
                if (metadata == null) {
                    metadata = PlaceVisit.DEFAULT_INSTANCE;
                }
                DateValue place = metadata.place;
                if (place == null) {
                    place = DateValue.DEFAULT_INSTANCE;
                }
                CivilDate civilDate = CivilDate.fromProto(place);
                long timestampMillis = metadata.timestampMillis;
                // The title is the text form of an AutoDateKey built from the metadata's date and
                // timestamp. Missing metadata or date fall back to their default instances.
                HistoryMarkerBuilder titledBuilder = markerBuilder.setTitle(new AutoDateKey(civilDate, timestampMillis).toString());
                LatLng2 latLng2;
                // Presence bit 4 on the detail selects its own coordinates. Without it the
                // position comes from routeDetails.cityInfo, which is the default GeoPoint when
                // unset.
                if ((segmentDetail.bitField & 4) == 4) {
                    CoordinatePair coordinatePair = segmentDetail.place;
                    if (coordinatePair == null) {
                        coordinatePair = CoordinatePair.defaultInstance;
                    }
                    latLng2 = new LatLng2(coordinatePair.latitude, coordinatePair.longitude);
                } else {
                    GeoPoint cityInfo = routeDetails.cityInfo;
                    if (cityInfo == null) {
                        cityInfo = GeoPoint.DEFAULT_INSTANCE;
                    }
                    latLng2 = cityInfo != null ? new LatLng2(cityInfo.latitude_, cityInfo.longitude_) : null;
                }
                // With LANE_FIVE the address is empty. Otherwise it is segmentDetail.address for
                // low confidence and placeId for any other level. For example, visibility
                // LOW_CONFIDENCE with endIndex mapping to LANE_ONE gives segmentDetail.address.
                // The category is always the non-empty label checked above.
                HistoryMarkerBuilder addressLabel = titledBuilder.setLocation(latLng2)
                        .setAddress(fromIndex == laneFive ? "" : confidenceLevel == confidenceLevel2 ? segmentDetail.address : segmentDetail.placeId)
                        .setCategory(routeDetails.label);
                ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                // Low and other confidence levels log under different leaf elements.
                paramsBuilder.clientLeafVe = isLowConfidence ? com.google.common.logging.aq.apf : com.google.common.logging.aq.apb;
                paramsBuilder.serverEi = activityHistoryData.ei;
                // Bit 1 of id marks title as present; when it is clear, itemTitle stays null.
                paramsBuilder.itemTitle = (actionResponse.id & 1) != 0 ? actionResponse.title : null;
                Ue3LoggingParams loggingParams = paramsBuilder.build();
                // When this check trips, the code only logs an error; the marker is still built
                // and returned.
                if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
                    Logger.error("Attempted to build invalid UE3 params.");
                }
                HistoryMarker historyMarker = addressLabel.setLoggingParams(loggingParams).build();
                return Optional.of(historyMarker);
            }
            return Optional.absent();
        }
        return Optional.absent();
    }

    // Also matches the day before today.
    public static boolean isSameDay(CivilDate civilDate, Clock clock) {
        org.b.a.w today = TimeConverter.today(clock);
        // The CivilDate month is shifted up by one to build the compared date, so a month() of 0
        // is compared as month 1.
        if (!new org.b.a.w(civilDate.year(), civilDate.month() + 1, civilDate.day()).equals(today)) {
            // Yesterday is worked out only when the date is not today, and its comparison uses the
            // same shifted month.
            org.b.a.w yesterday = today.a(today.a.s().a(today.b(), -1));
            if (!new org.b.a.w(civilDate.year(), civilDate.month() + 1, civilDate.day()).equals(yesterday)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A non-empty label wins. Otherwise an id derived from cityInfo is returned, but only when the
     * origin's alias type is NICKNAME and its title is non-empty. Every other case returns absent.
     */
    public static Optional<String> getPlaceLabel(RouteDetails routeDetails) {
        Optional result;
        if (!routeDetails.label.isEmpty()) {
            String str = routeDetails.label;
            if (str == null) {
                throw new NullPointerException();
            }
            result = Optional.of(str);
        } else {
            Itinerary4 waypoint = routeDetails.waypoint;
            PlaceSummary origin = (waypoint == null ? Itinerary4.DEFAULT_INSTANCE : waypoint).origin;
            if (origin == null) {
                origin = PlaceSummary.DEFAULT_INSTANCE;
            }
            RequestOptions geometry = origin.geometry;
            // Missing waypoint, origin or geometry fall back to default instances, and an
            // unrecognised alias number counts as UNKNOWN_ALIAS_TYPE. So in those cases the
            // NICKNAME branch is not taken.
            OptionTypes aliasType = OptionTypes.forNumber((geometry == null ? RequestOptions.defaultInstance : geometry).index);
            if ((aliasType == null ? OptionTypes.UNKNOWN_ALIAS_TYPE : aliasType) == OptionTypes.NICKNAME
                    && !origin.title.isEmpty()) {
                // Nicknamed places are identified by a hex id derived from their rounded coordinates.
                GeoPoint geoPoint = routeDetails.cityInfo;
                // Each coordinate is multiplied by π/180 and back by 180/π, then scaled by 1e7 and
                // rounded. This fixes it to 1e-7 degree steps; for example, latitude 12.34567891
                // gives 123456789.
                double first = (geoPoint == null ? GeoPoint.DEFAULT_INSTANCE : geoPoint).latitude_;
                com.google.common.i.c_2 radians = new com.google.common.i.c_2(first * 0.017453292519943295);
                GeoPoint geoPoint2 = routeDetails.cityInfo;
                double second = (geoPoint2 == null ? GeoPoint.DEFAULT_INSTANCE : geoPoint2).longitude_;
                com.google.common.i.c_2 radians2 = new com.google.common.i.c_2(second * 0.017453292519943295);
                long round = Math.round(radians.b * 57.29577951308232 * 1E07);
                long round2 = Math.round(radians2.b * 57.29577951308232 * 1E07);
                // The rounded values go back in as radians, and the text of the resulting value is
                // what the 0x prefix and :0x0 suffix wrap.
                String valueOf = String.valueOf(com.google.common.q.m.a(com.google.common.i.j_2.a(new com.google.common.i.t(new com.google.common.i.c_2(round
                        * 1e-07 * 0.017453292519943295),
                        new com.google.common.i.c_2(round2 * 1e-07 * 0.017453292519943295))).b, 16));
                String concat = valueOf.length() != 0 ? "0x".concat(valueOf) : new String("0x");
                String concat2 = concat.length() != 0 ? concat.concat(":0x0") : new String(concat);
                if (concat2 == null) {
                    throw new NullPointerException();
                }
                result = Optional.of(concat2);
            } else {
                result = Optional.absent();
            }
        }
        return result;
    }
}
