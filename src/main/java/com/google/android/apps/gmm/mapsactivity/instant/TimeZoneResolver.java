/*
 * Picks an org.b.a.j_2 for a timeline place from the place's own fields, from a matching location
 * in a segment, or from a neighboring RouteDetails, trying these in a fixed order and returning
 * Optional.absent when none applies. zoneFromActivity is the shared match test: the place's state
 * must count as STATE_ONE and its name must equal the RouteDetails label. Segment-level results
 * come from MergeDependencies.zoneForSegment, with the preferVisitZone flag passed through. The
 * instance only stores start and end values, an Interval hint and the preference flag, and the
 * static methods do not read them.
 */
package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.ActivityType;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.SegmentDetail;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.proto.ItemState;
import com.google.maps.proto.Place2;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.entity.Interval;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

final class TimeZoneResolver {
    public final org.b.a.j_2 endZone;
    public final Interval zoneHint;
    public final boolean preferVisitZone;
    public final org.b.a.j_2 startZone;

    TimeZoneResolver(org.b.a.j_2 startZone, org.b.a.j_2 endZone, Interval zoneHint, boolean preferVisitTimeZone) {
        this.startZone = startZone;
        this.endZone = endZone;
        this.zoneHint = zoneHint;
        this.preferVisitZone = preferVisitTimeZone;
    }

    /**
     * Order of precedence: a segment neighbor with a present segment goes straight to
     * zoneForSegment. Otherwise bit 2 of place.bitField uses timeZoneId, then bit 4 uses
     * offsetMinutes. Only with bit 1 set are the segment's STOP locations tried, then the
     * segment's first location, then maybeNeighbor. Anything else returns absent.
     */
    static Optional<org.b.a.j_2> resolveZone(Place2 place, Optional<RouteDetails> maybeNeighbor, Optional<ActionResponse> segment, boolean isSegmentNeighbor, boolean preferVisitZone) {
        Optional zone;
        if (!isSegmentNeighbor || !segment.isPresent()) {
            int stateValue = place.bitField;
            // Bit 2 is tested first, so a place with both bits 2 and 4 set resolves from
            // timeZoneId and ignores offsetMinutes.
            if ((stateValue & 2) == 2) {
                org.b.a.j_2 fixedZone = org.b.a.j_2.a(place.timeZoneId);
                if (fixedZone == null) {
                    throw new NullPointerException();
                }
                zone = Optional.of(fixedZone);
            } else if ((stateValue & 4) == 4) {
                // offsetMinutes becomes milliseconds before the int cast, so -300 minutes passes
                // -18,000,000 to j_2.b.
                org.b.a.j_2 offsetZone = org.b.a.j_2.b((int) TimeUnit.MINUTES.toMillis(place.offsetMinutes));
                if (offsetZone == null) {
                    throw new NullPointerException();
                }
                zone = Optional.of(offsetZone);
            } else {
                if ((stateValue & 1) != 0) {
                    if (segment.isPresent()) {
                        PlaceInfo placeInfo = place.coordinates;
                        if (placeInfo == null) {
                            placeInfo = PlaceInfo.DEFAULT_INSTANCE;
                        }
                        ActionResponse actionResponse = segment.get();
                        eh places = en.g();
                        ActivityType activityType = ActivityType.fromNumber(actionResponse.priority);
                        // Candidates come only from a STOP segment whose detailsCase is 7, and
                        // only from details with bit 1 set. Anything else leaves the list empty
                        // and goes straight to the first-place check.
                        if ((activityType == null ? ActivityType.UNKNOWN : activityType) == ActivityType.STOP) {
                            int detailsCase = actionResponse.detailsCase;
                            if (detailsCase == 7) {
                                for (SegmentDetail segmentDetail : (detailsCase == 7 ? (ActivitySegment) actionResponse.details : ActivitySegment.DEFAULT_INSTANCE).details) {
                                    if ((segmentDetail.bitField & 1) != 0) {
                                        RouteDetails routeDetails = segmentDetail.location;
                                        if (routeDetails == null) {
                                            routeDetails = RouteDetails.DEFAULT_INSTANCE;
                                        }
                                        places.b(routeDetails);
                                    }
                                }
                            }
                        }
                        // Tries candidates in detail order and returns the first present result,
                        // so an earlier matching location beats a later one.
                        Iterator it = ((en) places.a()).iterator();
                        while (it.hasNext()) {
                            zone = zoneFromActivity(placeInfo, (RouteDetails) it.next());
                            if (zone.isPresent()) {
                                return zone;
                            }
                        }
                        // Falls back to the segment's own zone when its first place matches this one.
                        Optional firstPlace;
                        ActivityType segmentType = ActivityType.fromNumber(actionResponse.priority);
                        if ((segmentType == null ? ActivityType.UNKNOWN : segmentType) == ActivityType.STOP) {
                            int detailsCase = actionResponse.detailsCase;
                            if (detailsCase == 7 && (detailsCase == 7 ? (ActivitySegment) actionResponse.details : ActivitySegment.DEFAULT_INSTANCE).details.size() > 0
                                    && ((actionResponse.detailsCase == 7 ? (ActivitySegment) actionResponse.details : ActivitySegment.DEFAULT_INSTANCE).details.get(0).bitField & 1) != 0) {
                                RouteDetails first = (actionResponse.detailsCase == 7 ? (ActivitySegment) actionResponse.details : ActivitySegment.DEFAULT_INSTANCE).details.get(0).location;
                                if (first == null) {
                                    first = RouteDetails.DEFAULT_INSTANCE;
                                }
                                if (first == null) {
                                    throw new NullPointerException();
                                }
                                firstPlace = Optional.of(first);
                            } else {
                                firstPlace = Optional.absent();
                            }
                        } else {
                            firstPlace = Optional.absent();
                        }
                        if (firstPlace.isPresent()) {
                            RouteDetails routeDetails = (RouteDetails) firstPlace.get();
                            // A score state of 0 counts as STATE_ONE, the same rule
                            // zoneFromActivity applies. The place name must also equal the first
                            // location's label.
                            int state = ItemState.toStateValue(placeInfo.score);
                            if ((state == 0 ? ItemState.STATE_ONE : state) == ItemState.STATE_ONE && placeInfo.name.equals(routeDetails.label)) {
                                zone = MergeDependencies.zoneForSegment(actionResponse, preferVisitZone);
                            } else {
                                zone = Optional.absent();
                            }
                        } else {
                            zone = Optional.absent();
                        }
                        if (zone.isPresent()) {
                            return zone;
                        }
                    }
                    // Reached when no segment was given or every segment attempt came back absent.
                    // Without a neighbor the result falls through to absent.
                    if (maybeNeighbor.isPresent()) {
                        PlaceInfo coordinates = place.coordinates;
                        return zoneFromActivity(coordinates == null ? PlaceInfo.DEFAULT_INSTANCE : coordinates, maybeNeighbor.get());
                    }
                }
                zone = Optional.absent();
            }
        } else {
            // A segment neighbor with a present segment ignores every field of place.
            zone = MergeDependencies.zoneForSegment(segment.get(), preferVisitZone);
        }
        return zone;
    }

    /**
     * Returns a value only when the place's state counts as STATE_ONE (0 is treated as STATE_ONE),
     * its name equals location.label, and bit 512 of location.bitField1 is set. Every other case
     * returns absent.
     */
    private static Optional<org.b.a.j_2> zoneFromActivity(PlaceInfo coordinates, RouteDetails location) {
        int stateValue = ItemState.toStateValue(coordinates.score);
        if (stateValue == 0) {
            stateValue = ItemState.STATE_ONE;
        }
        if (stateValue == ItemState.STATE_ONE && coordinates.name.equals(location.label) && (location.bitField1 & 512) == 512) {
            try {
                org.b.a.j_2 zone = org.b.a.j_2.a(location.timeZoneId);
                if (zone == null) {
                    throw new NullPointerException();
                }
                return Optional.of(zone);
            } catch (IllegalArgumentException e) {
                Logger.logMessage("Could not parse timezone id: %s", location.timeZoneId);
            }
        }
        return (Optional<org.b.a.j_2>) (Optional) Optional.absent();
    }

    /**
     * True only when the first three pairs of values derived from first and second match and the
     * fourth value is at least 6 for both. The chain stops at the first comparison that fails.
     */
    static boolean haveSameOffsets(org.b.a.y first, org.b.a.y second) {
        return first.a.E().a(first.b()) == second.a.E().a(second.b()) && first.a.C().a(first.b()) == second.a.C().a(second.b())
                && first.a.u().a(first.b()) == second.a.u().a(second.b()) && first.a.m().a(first.b()) >= 6 && second.a.m().a(second.b()) >= 6;
    }
}
