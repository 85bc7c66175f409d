/*
 * Converts location-history segments (ActionResponse) and related protos into DataProvider values,
 * each pairing one built Variant entry with an optional source segment and an optional place.
 * Static factories pick a Variant case and fill its message through protobuf lite builders. The
 * stop, activity and route factories share buildVisitProto, buildActivityProto and buildTimeSpan,
 * and the query-style factories end in buildStopEntry, which also collects the places of the
 * segment's child segments through the shared converter. Builders are mutated directly through
 * their instance field, so every such write first calls copyOnWrite on the same builder. The three
 * getters hand back the final fields unchanged.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryRequests;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.Endedness;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SimpleTimeInterval;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.ActivitySummary;
import com.google.au.api.proto.Payload;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.SegmentDetail;
import com.google.au.a.a.messages.ClientEvent;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.c.cs;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.maps.proto.Choice;
import com.google.maps.proto.Detail2;
import com.google.maps.proto.EntityList;
import com.google.maps.proto.EntityListBuilder;
import com.google.maps.proto.ItemSet;
import com.google.maps.proto.ItemSetBuilder;
import com.google.maps.proto.Leg2;
import com.google.maps.proto.LegBuilder2;
import com.google.maps.proto.Place5;
import com.google.maps.proto.PlaceBuilder4;
import com.google.maps.proto.PlaceGroup;
import com.google.maps.proto.PlaceGroupBuilder;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.PlaceQuery;
import com.google.maps.proto.PlaceQueryBuilder;
import com.google.maps.proto.RangeMessage;
import com.google.maps.proto.Rating;
import com.google.maps.proto.RatingBuilder;
import com.google.maps.proto.Region;
import com.google.maps.proto.RouteLeg2;
import com.google.maps.proto.RouteLegBuilder2;
import com.google.maps.proto.RouteSegment3;
import com.google.maps.proto.RouteSegmentBuilder2;
import com.google.maps.proto.RouteStep3;
import com.google.maps.proto.RouteStepBuilder3;
import com.google.maps.proto.Segment;
import com.google.maps.proto.Segment3;
import com.google.maps.proto.SegmentBuilder;
import com.google.maps.proto.SegmentBuilder3;
import com.google.maps.proto.Step2;
import com.google.maps.proto.StepBuilder3;
import com.google.maps.proto.Trip3;
import com.google.maps.proto.TripBuilder3;
import com.google.maps.proto.TypedRef;
import com.google.maps.proto.TypedRefBuilder;
import com.google.maps.proto.Variant;
import com.google.maps.proto.VariantBuilder;
import com.google.maps.proto.Waypoint2;
import com.google.maps.proto.WaypointBuilder;
import com.google.maps.entity.Category;
import com.google.maps.entity.Interval;
import com.google.maps.entity.IntervalBuilder;
import com.google.maps.entity.RedeemResponse;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.PrimitiveNonBoxingCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implements ActivityData by exposing three final fields. The constructor is package-private, so
 * outside this package instances come only from the public static factories.
 */
public class DataProvider implements ActivityData {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/gmm/mapsactivity/c/y");
    /**
     * Shared LocationHistoryRequests instance, used only through the method references
     * getMainCandidate, toLocation and toCandidateProto. The static helpers toPlaceInfo,
     * rangeToTimeSpan and createTimeSpan are called on the class instead.
     */
    private static final LocationHistoryRequests converter = new LocationHistoryRequests();
    /**
     * The built entry. Its variantCase tells which factory produced it, for example 3 from
     * buildStopEntry, 4 from createVisitEntry, 7 from createTripEntry and 12 from
     * createRouteEntry.
     */
    public final Variant entry;
    /**
     * Source segment when the entry was derived from one. It is absent for visit, trip, place,
     * location, semantic and timestamp entries, even when createVisitEntry was given a response.
     */
    private final Optional<ActionResponse> segment;
    /**
     * Location tied to the entry. It is absent for timestamp and semantic entries, and for
     * buildStopEntry callers it is whatever Optional they pass, which is absent for activity
     * entries.
     */
    private final Optional<RouteDetails> place;

    /**
     * Stores its arguments without checks. The factories here always pass Optional.of or
     * Optional.absent, never a null Optional.
     */
    DataProvider(Variant entry, Optional<ActionResponse> segment, Optional<RouteDetails> place) {
        this.entry = entry;
        this.segment = segment;
        this.place = place;
    }

    /**
     * Builds a Leg2 entry for a stop segment. The entry holds a visit place from the segment's
     * interval, description and first candidate, an EntityList of child-segment places, and
     * metadata as the schedule. Unlike createStopEntries, it neither checks the payload type nor
     * logs when there are no candidates; it just falls back to the default RouteDetails.
     */
    public static DataProvider ofStopSegment(ActionResponse segment, Endedness endedness, long deviceSequence, Detail2 metadata) {
        RouteDetails mainCandidate = RouteDetails.DEFAULT_INSTANCE;
        // A details oneof whose case is not 7 reads as the empty default ActivitySegment. Such
        // segments keep RouteDetails.DEFAULT_INSTANCE as the main candidate instead of failing.
        if ((segment.detailsCase == 7 ? (ActivitySegment) segment.details : ActivitySegment.DEFAULT_INSTANCE).details.size() > 0) {
            mainCandidate = (segment.detailsCase == 7 ? (ActivitySegment) segment.details : ActivitySegment.DEFAULT_INSTANCE).details.get(0).location;
            // The first detail may carry no location. Resetting to the default keeps toPlaceInfo
            // and the Optional.of at the end from receiving null.
            if (mainCandidate == null) {
                mainCandidate = RouteDetails.DEFAULT_INSTANCE;
            }
        }
        // Children must be a FluentIterable for the chain below. A plain protobuf list is instead
        // passed to cs, with the list given as both arguments.
        Internal.ProtobufList<ActionResponse> children = segment.children;
        FluentIterable childIterable;
        if (children instanceof FluentIterable) {
            childIterable = (FluentIterable) children;
        } else {
            childIterable = new cs(children, children);
        }
        Iterable childDelegate = (Iterable) childIterable;
        if (childDelegate == null) {
            throw new NullPointerException();
        }
        // The function handed to gz is converter::getMainCandidate, which turns a child
        // ActionResponse into its main RouteDetails. getCandidates exposes this same first step.
        FluentIterable candidates = (FluentIterable) new gz(childDelegate,
                (Function<ActionResponse, RouteDetails>) converter::getMainCandidate);
        // The predicate is true only for a RouteDetails other than DEFAULT_INSTANCE. That default
        // is the value this class substitutes for a missing location, so it marks a child without
        // a real candidate.
        Predicate notDefault = (Predicate<RouteDetails>) candidate -> !RouteDetails.DEFAULT_INSTANCE.equals(candidate);
        Iterable candidateDelegate = (Iterable) candidates;
        if (candidateDelegate == null) {
            throw new NullPointerException();
        }
        if (notDefault == null) {
            throw new NullPointerException();
        }
        FluentIterable realCandidates = (FluentIterable) new gy(candidateDelegate, notDefault);
        // Collects the child places. It must be filled before legBuilder takes its built copy
        // further down, since later additions would not reach the Leg2.
        EntityListBuilder entityListBuilder = (EntityListBuilder) EntityList.DEFAULT_INSTANCE
                .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        Iterable realDelegate = (Iterable) realCandidates;
        if (realDelegate == null) {
            throw new NullPointerException();
        }
        // The function for this step is converter::toLocation, which turns each RouteDetails that
        // passed notDefault into an element for the EntityList items.
        Iterable locations = (FluentIterable) new gz(realDelegate, (Function<RouteDetails, ?>) converter::toLocation);
        // copyOnWrite gives the builder a private instance before its list is touched. A list that
        // reports itself unmodifiable is then swapped for a mutable copy, because adding to it
        // directly would throw.
        entityListBuilder.copyOnWrite();
        EntityList entityList = (EntityList) entityListBuilder.instance;
        if (!entityList.items.isModifiable()) {
            entityList.items = GeneratedMessageLite.mutableCopy(entityList.items);
        }
        List items = entityList.items;
        Internal.checkNotNull(locations);
        // Appends the locations in one of three ways, chosen by the runtime type of the iterable.
        // LazyStringList input is copied element by element, keeping ByteString values as bytes; a
        // PrimitiveNonBoxingCollection goes through addAll; anything else is iterated with a null
        // check per element.
        if (locations instanceof LazyStringList) {
            List underlying = ((LazyStringList) locations).getUnderlyingElements();
            LazyStringList lazyItems = (LazyStringList) items;
            int originalSize = items.size();
            // A null element makes this loop remove everything it appended in this call, then
            // throw, so the list returns to its earlier size. Example: with 2 existing items and
            // input a, b, null, the list reaches size 4, the message reads index 2, and indices 3
            // and 2 are removed.
            for (Object element : underlying) {
                if (element == null) {
                    int currentSize = lazyItems.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                            .append(" is null.").toString();
                    for (int i = lazyItems.size() - 1; i >= originalSize; i--) {
                        lazyItems.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof ByteString) {
                    lazyItems.add((ByteString) element);
                    continue;
                }
                lazyItems.add((String) element);
            }
        } else if (locations instanceof PrimitiveNonBoxingCollection) {
            items.addAll((Collection) locations);
        } else {
            // Pre-sizing happens only when the target is an ArrayList and the source is a
            // Collection with a known size. A lazily evaluated iterable that is not a Collection
            // grows the list one add at a time.
            if (items instanceof ArrayList && locations instanceof Collection) {
                ArrayList arrayList = (ArrayList) items;
                int originalSize = items.size();
                arrayList.ensureCapacity(((Collection) locations).size() + originalSize);
            }
            int originalSize = items.size();
            // Same rollback rule as the string path. Elements added before a null are taken out
            // again, so a failed call leaves the list as it was.
            for (Object element : locations) {
                if (element == null) {
                    int currentSize = items.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                            .append(" is null.").toString();
                    for (int i = items.size() - 1; i >= originalSize; i--) {
                        items.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                items.add(element);
            }
        }
        LegBuilder2 legBuilder = (LegBuilder2) Leg2.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        ClientEvent origin = segment.origin;
        // A missing origin or reference event is replaced by the default ClientEvent. That way
        // toInterval always receives two non-null events, even for a segment with neither time
        // set.
        ClientEvent originOrDefault = origin == null ? ClientEvent.DEFAULT_INSTANCE : origin;
        ClientEvent reference = segment.reference;
        Interval interval = TimeConverter.toInterval(originOrDefault,
                reference == null ? ClientEvent.DEFAULT_INSTANCE : reference);
        // A null description throws rather than giving an absent label, so the stop visit built
        // here always carries the segment description as its label.
        String description = segment.description;
        if (description == null) {
            throw new NullPointerException();
        }
        Optional descriptionPresent = Optional.of(description);
        // The visit's time span uses the caller's endedness and deviceSequence rather than the
        // segment's enabled flag. Its payload is the main candidate converted to PlaceInfo.
        Place5 route = (Place5) buildVisitProto(buildTimeSpan(interval, endedness, deviceSequence),
                LocationHistoryRequests.toPlaceInfo(mainCandidate), descriptionPresent).build();
        legBuilder.copyOnWrite();
        Leg2 leg = (Leg2) legBuilder.instance;
        if (route == null) {
            throw new NullPointerException();
        }
        // Each field write is paired with its presence bit in flags: 1 for the route here, then 2
        // for entities and 4 for schedule. A field written without its bit would not be reported
        // as set.
        leg.route = route;
        leg.flags |= 1;
        legBuilder.copyOnWrite();
        Leg2 legWithEntities = (Leg2) legBuilder.instance;
        // Building the entity list freezes it. Its contents are exactly the child places appended
        // above, and an empty list results when no child has a non-default candidate.
        legWithEntities.entities = (EntityList) entityListBuilder.build();
        legWithEntities.flags |= 2;
        legBuilder.copyOnWrite();
        Leg2 legWithSchedule = (Leg2) legBuilder.instance;
        // metadata is required. A null here throws after all the earlier work, and nothing is
        // returned.
        if (metadata == null) {
            throw new NullPointerException();
        }
        legWithSchedule.schedule = metadata;
        legWithSchedule.flags |= 4;
        VariantBuilder variantBuilder = (VariantBuilder) Variant.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        variantBuilder.copyOnWrite();
        Variant variant = (Variant) variantBuilder.instance;
        // value and variantCase are written together. Case 2 must accompany a Leg2 value, so
        // changing either on its own would make the entry unreadable as a Leg2.
        variant.value = legBuilder.build();
        variant.variantCase = 2;
        Variant builtEntry = (Variant) variantBuilder.build();
        if (segment == null) {
            throw new NullPointerException();
        }
        Optional segmentPresent = Optional.of(segment);
        if (mainCandidate == null) {
            throw new NullPointerException();
        }
        // The entry keeps the segment and its main candidate. The candidate may be
        // DEFAULT_INSTANCE when the segment had no usable location.
        return new DataProvider(builtEntry, segmentPresent, Optional.of(mainCandidate));
    }

    /**
     * Builds a PlaceQuery entry for a stop segment. It compares the segment's own visit with a
     * proposed visit at location over the segment's start and end times, and uses candidate as the
     * query header. It returns absent after logging when the payload type is not STOP.
     */
    static Optional<DataProvider> createStopEntries(ActionResponse segment, RouteDetails location, long deviceSequence, Choice candidate, Detail2 metadata) {
        // The payload number lives in priority. A number Payload cannot map gives null, which is
        // treated as UNKNOWN, so only a number mapping to STOP reaches the else branch.
        Payload payload = Payload.fromNumber(segment.priority);
        Optional entries;
        if ((payload == null ? Payload.UNKNOWN : payload) != Payload.STOP) {
            Object[] args = new Object[1];
            Payload actualPayload = Payload.fromNumber(segment.priority);
            args[0] = actualPayload == null ? Payload.UNKNOWN : actualPayload;
            Logger.logMessage("Expected stop segment, got segment of type %s", args);
            entries = Optional.absent();
        } else {
            SegmentDetail mainDetail;
            // With no candidate details, the method logs and uses the default SegmentDetail. Its
            // location is then normalized to RouteDetails.DEFAULT_INSTANCE below if it reads null.
            if ((segment.detailsCase == 7 ? (ActivitySegment) segment.details : ActivitySegment.DEFAULT_INSTANCE).details.size() <= 0) {
                Logger.logMessage("getMainCandidate called even though the segment does not contain any candidates");
                mainDetail = SegmentDetail.DEFAULT_INSTANCE;
            } else {
                mainDetail = (segment.detailsCase == 7 ? (ActivitySegment) segment.details : ActivitySegment.DEFAULT_INSTANCE).details.get(0);
            }
            RouteDetails mainCandidate = mainDetail.location;
            if (mainCandidate == null) {
                mainCandidate = RouteDetails.DEFAULT_INSTANCE;
            }
            Endedness endedness;
            // An enabled segment is treated as open-ended and any other as closed-ended. The same
            // rule appears in the other segment-based factories.
            if (segment.enabled) {
                endedness = Endedness.OPEN_ENDED;
            } else {
                endedness = Endedness.CLOSED_ENDED;
            }
            ClientEvent origin = segment.origin;
            ClientEvent originOrDefault = origin == null ? ClientEvent.DEFAULT_INSTANCE : origin;
            ClientEvent reference = segment.reference;
            Interval interval = TimeConverter.toInterval(originOrDefault,
                    reference == null ? ClientEvent.DEFAULT_INSTANCE : reference);
            String description = segment.description;
            if (description == null) {
                throw new NullPointerException();
            }
            Optional descriptionPresent = Optional.of(description);
            Place5 visit = (Place5) buildVisitProto(buildTimeSpan(interval, endedness, deviceSequence),
                    LocationHistoryRequests.toPlaceInfo(mainCandidate), descriptionPresent).build();
            // The proposed visit reads the same two events again, but through TimeConverter.toTime
            // and SimpleTimeInterval.toRange rather than toInterval. The reason is that
            // rangeToTimeSpan takes a RangeMessage together with the place.
            ClientEvent startEvent = segment.origin;
            ClientEvent startOrDefault = startEvent == null ? ClientEvent.DEFAULT_INSTANCE : startEvent;
            ClientEvent endEvent = segment.reference;
            ClientEvent endOrDefault = endEvent == null ? ClientEvent.DEFAULT_INSTANCE : endEvent;
            org.b.a.y startTime = TimeConverter.toTime(startOrDefault);
            org.b.a.y endTime = TimeConverter.toTime(endOrDefault);
            RangeMessage range = new SimpleTimeInterval(startTime, endTime).toRange();
            // The proposed visit places the caller's location, not the segment's candidate. It
            // carries no label, so only the recorded visit shows the description.
            PlaceInfo placeInfo = LocationHistoryRequests.toPlaceInfo(location);
            Place5 proposedVisit = (Place5) buildVisitProto(
                    LocationHistoryRequests.rangeToTimeSpan(range, placeInfo, endedness, deviceSequence), placeInfo,
                    (Optional) Optional.absent()).build();
            if (location == null) {
                throw new NullPointerException();
            }
            Optional locationPresent = Optional.of(location);
            if (candidate == null) {
                throw new NullPointerException();
            }
            // buildStopEntry receives the recorded visit first and the proposed visit second. The
            // caller's location, wrapped in an Optional, becomes the entry's place.
            DataProvider provider = buildStopEntry(visit, proposedVisit, segment, locationPresent, Optional.of(candidate), metadata);
            if (provider == null) {
                throw new NullPointerException();
            }
            entries = Optional.of(provider);
        }
        return entries;
    }

    /**
     * Like createStopEntries, except that the proposed visit stays at the segment's main candidate
     * and takes its time from the caller's range and endedness. No header Choice is set, and the
     * main candidate becomes the entry's place.
     */
    static Optional<DataProvider> createStopEntriesAtPlace(ActionResponse segment, RangeMessage range, Endedness endedness, long deviceSequence, Detail2 metadata) {
        Payload payload = Payload.fromNumber(segment.priority);
        Optional entries;
        if ((payload == null ? Payload.UNKNOWN : payload) != Payload.STOP) {
            Object[] args = new Object[1];
            Payload actualPayload = Payload.fromNumber(segment.priority);
            args[0] = actualPayload == null ? Payload.UNKNOWN : actualPayload;
            Logger.logMessage("Expected stop segment, got segment of type %s", args);
            entries = Optional.absent();
        } else {
            SegmentDetail mainDetail;
            if ((segment.detailsCase == 7 ? (ActivitySegment) segment.details : ActivitySegment.DEFAULT_INSTANCE).details.size() <= 0) {
                Logger.logMessage("getMainCandidate called even though the segment does not contain any candidates");
                mainDetail = SegmentDetail.DEFAULT_INSTANCE;
            } else {
                mainDetail = (segment.detailsCase == 7 ? (ActivitySegment) segment.details : ActivitySegment.DEFAULT_INSTANCE).details.get(0);
            }
            RouteDetails mainCandidate = mainDetail.location;
            if (mainCandidate == null) {
                mainCandidate = RouteDetails.DEFAULT_INSTANCE;
            }
            ClientEvent origin = segment.origin;
            ClientEvent originOrDefault = origin == null ? ClientEvent.DEFAULT_INSTANCE : origin;
            ClientEvent reference = segment.reference;
            Interval interval = TimeConverter.toInterval(originOrDefault,
                    reference == null ? ClientEvent.DEFAULT_INSTANCE : reference);
            // The recorded visit's endedness comes from the segment's enabled flag. The endedness
            // parameter applies only to the proposed visit built below.
            Endedness segmentEndedness = segment.enabled
                    ? Endedness.OPEN_ENDED
                    : Endedness.CLOSED_ENDED;
            String description = segment.description;
            if (description == null) {
                throw new NullPointerException();
            }
            Optional descriptionPresent = Optional.of(description);
            Place5 visit = (Place5) buildVisitProto(buildTimeSpan(interval, segmentEndedness, deviceSequence),
                    LocationHistoryRequests.toPlaceInfo(mainCandidate), descriptionPresent).build();
            Optional absent = Optional.absent();
            // The same PlaceInfo feeds both rangeToTimeSpan and the proposed visit's payload, so
            // the two cannot drift apart.
            PlaceInfo placeInfo = LocationHistoryRequests.toPlaceInfo(mainCandidate);
            Place5 proposedVisit = (Place5) buildVisitProto(
                    LocationHistoryRequests.rangeToTimeSpan(range, placeInfo, endedness, deviceSequence), placeInfo,
                    absent).build();
            if (mainCandidate == null) {
                throw new NullPointerException();
            }
            DataProvider provider = buildStopEntry(visit, proposedVisit, segment, Optional.of(mainCandidate),
                    (Optional) Optional.absent(), metadata);
            if (provider == null) {
                throw new NullPointerException();
            }
            entries = Optional.of(provider);
        }
        return entries;
    }

    /**
     * Builds a PlaceQuery entry pairing the activity the segment recorded with a proposed activity
     * of the given type, time span and endedness. candidate, when present, becomes the header. It
     * returns absent after logging when the payload type is not ACTIVITY.
     */
    static Optional<DataProvider> createActivityEntries(ActionResponse segment, Interval timeSpan, Category type,
            Endedness endedness, long deviceSequence, Optional<Choice> candidate, Detail2 metadata) {
        Payload payload = Payload.fromNumber(segment.priority);
        Optional entries;
        if ((payload == null ? Payload.UNKNOWN : payload) != Payload.ACTIVITY) {
            Object[] args = new Object[1];
            Payload actualPayload = Payload.fromNumber(segment.priority);
            args[0] = actualPayload == null ? Payload.UNKNOWN : actualPayload;
            Logger.logMessage("Expected stop segment, got segment of type %s", args);
            entries = Optional.absent();
        } else {
            ClientEvent origin = segment.origin;
            ClientEvent originOrDefault = origin == null ? ClientEvent.DEFAULT_INSTANCE : origin;
            ClientEvent reference = segment.reference;
            Interval interval = TimeConverter.toInterval(originOrDefault,
                    reference == null ? ClientEvent.DEFAULT_INSTANCE : reference);
            // The category number is read from the ActivitySummary when the details case is 9, and
            // from the default summary otherwise. A number Category cannot map gives null, which
            // is replaced by UNKNOWN_ACTIVITY_TYPE.
            Category category = Category.fromNumber((segment.detailsCase == 9 ? (ActivitySummary) segment.details : ActivitySummary.DEFAULT_INSTANCE).startTime);
            if (category == null) {
                category = Category.UNKNOWN_ACTIVITY_TYPE;
            }
            Endedness segmentEndedness = segment.enabled
                    ? Endedness.OPEN_ENDED
                    : Endedness.CLOSED_ENDED;
            String description = segment.description;
            if (description == null) {
                throw new NullPointerException();
            }
            // The recorded activity goes first, labelled with the description, and the proposed
            // one second, without a label. No place is stored for activity entries.
            DataProvider provider = buildStopEntry(
                    buildActivityProto(interval, category, segmentEndedness, deviceSequence, Optional.of(description)),
                    buildActivityProto(timeSpan, type, endedness, deviceSequence, (Optional) Optional.absent()), segment,
                    (Optional) Optional.absent(), candidate, metadata);
            if (provider == null) {
                throw new NullPointerException();
            }
            entries = Optional.of(provider);
        }
        return entries;
    }

    /**
     * Builds a TypedRef entry for a stop segment whose visit time covers both the segment's own
     * interval and timeSpan. It returns absent after logging when the payload type is not STOP.
     * Unlike the PlaceQuery factories, it ignores child segments and takes no metadata.
     */
    public static Optional<DataProvider> createStopEntry(ActionResponse segment, Endedness endedness,
            Interval timeSpan, long deviceSequence) {
        Payload payload = Payload.fromNumber(segment.priority);
        Optional entries;
        if ((payload == null ? Payload.UNKNOWN : payload) != Payload.STOP) {
            Object[] args = new Object[1];
            Payload actualPayload = Payload.fromNumber(segment.priority);
            args[0] = actualPayload == null ? Payload.UNKNOWN : actualPayload;
            Logger.logMessage("Expected stop segment, got segment of type %s", args);
            entries = Optional.absent();
        } else {
            SegmentDetail mainDetail;
            if ((segment.detailsCase == 7 ? (ActivitySegment) segment.details : ActivitySegment.DEFAULT_INSTANCE).details.size() <= 0) {
                Logger.logMessage("getMainCandidate called even though the segment does not contain any candidates");
                mainDetail = SegmentDetail.DEFAULT_INSTANCE;
            } else {
                mainDetail = (segment.detailsCase == 7 ? (ActivitySegment) segment.details : ActivitySegment.DEFAULT_INSTANCE).details.get(0);
            }
            RouteDetails location = mainDetail.location;
            if (location == null) {
                location = RouteDetails.DEFAULT_INSTANCE;
            }
            ClientEvent begin = segment.origin;
            ClientEvent beginOrDefault = begin == null ? ClientEvent.DEFAULT_INSTANCE : begin;
            ClientEvent end = segment.reference;
            Interval interval = TimeConverter.toInterval(beginOrDefault,
                    end == null ? ClientEvent.DEFAULT_INSTANCE : end);
            IntervalBuilder intervalBuilder = (IntervalBuilder) Interval.DEFAULT_INSTANCE
                    .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            // Merges the two intervals into the span covering both: the later end and the earlier
            // start. Example: segment 100–200 and timeSpan 150–300 give 100–300; disjoint 100–200
            // and 300–400 give 100–400, gap included.
            long latestEnd = Math.max(interval.end, timeSpan.end);
            intervalBuilder.copyOnWrite();
            Interval intervalWithEnd = (Interval) intervalBuilder.instance;
            // Interval writes here use bit 1 with end and bit 2 with start, matching every other
            // Interval built in this class.
            intervalWithEnd.flags |= 1;
            intervalWithEnd.end = latestEnd;
            long earliestStart = Math.min(interval.start, timeSpan.start);
            intervalBuilder.copyOnWrite();
            Interval intervalWithStart = (Interval) intervalBuilder.instance;
            intervalWithStart.flags |= 2;
            intervalWithStart.start = earliestStart;
            Interval mergedInterval = (Interval) intervalBuilder.build();
            String description = segment.description;
            if (description == null) {
                throw new NullPointerException();
            }
            Optional descriptionPresent = Optional.of(description);
            // Endedness comes from the caller, not from the segment's enabled flag as in the other
            // stop factories.
            Place5 visit = (Place5) buildVisitProto(buildTimeSpan(mergedInterval, endedness, deviceSequence),
                    LocationHistoryRequests.toPlaceInfo(location), descriptionPresent).build();
            VariantBuilder variantBuilder = (VariantBuilder) Variant.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            TypedRefBuilder typedRefBuilder = (TypedRefBuilder) TypedRef.DEFAULT_INSTANCE
                    .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            typedRefBuilder.copyOnWrite();
            TypedRef typedRef = (TypedRef) typedRefBuilder.instance;
            if (visit == null) {
                throw new NullPointerException();
            }
            // The visit goes into the TypedRef's place field with presence bit 2. The TypedRef
            // then becomes the Variant value under case 1.
            typedRef.place = visit;
            typedRef.flags |= 2;
            variantBuilder.copyOnWrite();
            Variant variant = (Variant) variantBuilder.instance;
            variant.value = typedRefBuilder.build();
            variant.variantCase = 1;
            Variant builtEntry = (Variant) variantBuilder.build();
            if (segment == null) {
                throw new NullPointerException();
            }
            Optional segmentPresent = Optional.of(segment);
            if (location == null) {
                throw new NullPointerException();
            }
            // Keeps the segment and its main candidate. The candidate may be the default
            // RouteDetails when the segment had no candidates.
            DataProvider provider = new DataProvider(builtEntry, segmentPresent, Optional.of(location));
            entries = Optional.of(provider);
        }
        return entries;
    }

    /**
     * Builds a Trip3 entry. Its outbound visit places location over range, and it optionally adds
     * an inbound activity derived from response and a Choice. location is stored as the place, but
     * the segment is stored as absent even when response is present.
     */
    public static DataProvider createVisitEntry(Optional<ActionResponse> response, RangeMessage range, RouteDetails location,
            Endedness endedness, long deviceSequence, Optional<String> label, Optional<Choice> candidate) {
        PlaceInfo placeInfo = LocationHistoryRequests.toPlaceInfo(location);
        // label may be absent, in which case buildVisitProto leaves the visit's label unset.
        PlaceBuilder4 visitBuilder = buildVisitProto(
                LocationHistoryRequests.rangeToTimeSpan(range, placeInfo, endedness, deviceSequence), placeInfo, label);
        TripBuilder3 tripBuilder = (TripBuilder3) Trip3.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        tripBuilder.copyOnWrite();
        Trip3 trip = (Trip3) tripBuilder.instance;
        trip.outbound = (Place5) visitBuilder.build();
        trip.flags |= 1;
        if (response.isPresent()) {
            IntervalBuilder intervalBuilder = (IntervalBuilder) Interval.DEFAULT_INSTANCE
                    .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            // This interval uses the events' timestamp fields scaled by 1000 rather than
            // TimeConverter. The origin's value is written to end and the reference's to start;
            // for example, an origin timestamp of 1500 gives end 1,500,000. A missing event
            // contributes the default ClientEvent's timestamp.
            ClientEvent origin = response.get().origin;
            long originTimestamp = (origin == null ? ClientEvent.DEFAULT_INSTANCE : origin).timestamp;
            intervalBuilder.copyOnWrite();
            Interval intervalWithEnd = (Interval) intervalBuilder.instance;
            intervalWithEnd.flags |= 1;
            intervalWithEnd.end = originTimestamp * 1000L;
            ClientEvent reference = response.get().reference;
            long referenceTimestamp = (reference == null ? ClientEvent.DEFAULT_INSTANCE : reference).timestamp;
            intervalBuilder.copyOnWrite();
            Interval intervalWithStart = (Interval) intervalBuilder.instance;
            intervalWithStart.flags |= 2;
            intervalWithStart.start = referenceTimestamp * 1000L;
            Interval interval = (Interval) intervalBuilder.build();
            ActionResponse activity = response.get();
            // Category is read from the ActivitySummary only when the details case is 9. An
            // unmapped number falls back to UNKNOWN_ACTIVITY_TYPE, as in createActivityEntries.
            Category category = Category.fromNumber((activity.detailsCase == 9 ? (ActivitySummary) activity.details : ActivitySummary.DEFAULT_INSTANCE).startTime);
            // The activity's endedness follows the response's enabled flag, and it gets no label.
            // deviceSequence is shared with the outbound visit.
            Place5 activityPlace = buildActivityProto(interval, category == null ? Category.UNKNOWN_ACTIVITY_TYPE : category,
                    !response.get().enabled ? Endedness.CLOSED_ENDED
                    : Endedness.OPEN_ENDED, deviceSequence,
                    (Optional) Optional.absent());
            tripBuilder.copyOnWrite();
            Trip3 tripWithInbound = (Trip3) tripBuilder.instance;
            if (activityPlace == null) {
                throw new NullPointerException();
            }
            tripWithInbound.inbound = activityPlace;
            tripWithInbound.flags |= 2;
        }
        // When present, the Choice is stored with presence bit 4. A present Optional can only hold
        // non-null, so the check below guards the field write.
        if (candidate.isPresent()) {
            Choice choice = candidate.get();
            tripBuilder.copyOnWrite();
            Trip3 tripWithChoice = (Trip3) tripBuilder.instance;
            if (choice == null) {
                throw new NullPointerException();
            }
            tripWithChoice.choice = choice;
            tripWithChoice.flags |= 4;
        }
        VariantBuilder variantBuilder = (VariantBuilder) Variant.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        // The trip is built once all optional parts are set. Later changes to tripBuilder would
        // not reach the stored entry.
        Trip3 builtTrip = (Trip3) tripBuilder.build();
        variantBuilder.copyOnWrite();
        Variant variant = (Variant) variantBuilder.instance;
        if (builtTrip == null) {
            throw new NullPointerException();
        }
        variant.value = builtTrip;
        variant.variantCase = 4;
        Variant builtEntry = (Variant) variantBuilder.build();
        Optional absent = Optional.absent();
        if (location == null) {
            throw new NullPointerException();
        }
        return new DataProvider(builtEntry, absent, Optional.of(location));
    }

    /**
     * Builds an ItemSet entry holding a single RouteLeg2 whose departure is a zero-length Interval
     * at timestamp.timestamp. For example, 42 gives start 42 and end 42. Neither segment nor place
     * is stored.
     */
    public static DataProvider fromTimestamp(PlaceEntity2 timestamp) {
        long time = timestamp.timestamp;
        VariantBuilder variantBuilder = (VariantBuilder) Variant.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        ItemSetBuilder itemSetBuilder = (ItemSetBuilder) ItemSet.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        RouteLegBuilder2 legBuilder = (RouteLegBuilder2) RouteLeg2.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        IntervalBuilder intervalBuilder = (IntervalBuilder) Interval.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        intervalBuilder.copyOnWrite();
        Interval intervalWithEnd = (Interval) intervalBuilder.instance;
        intervalWithEnd.flags |= 1;
        intervalWithEnd.end = time;
        intervalBuilder.copyOnWrite();
        Interval intervalWithStart = (Interval) intervalBuilder.instance;
        intervalWithStart.flags |= 2;
        intervalWithStart.start = time;
        legBuilder.copyOnWrite();
        RouteLeg2 leg = (RouteLeg2) legBuilder.instance;
        leg.departure = (Interval) intervalBuilder.build();
        leg.bitField |= 1;
        itemSetBuilder.copyOnWrite();
        ItemSet itemSet = (ItemSet) itemSetBuilder.instance;
        // The item list may be unmodifiable on a fresh instance. It is swapped for a mutable copy
        // before the leg is added, otherwise the add would throw.
        if (!itemSet.items.isModifiable()) {
            itemSet.items = GeneratedMessageLite.mutableCopy(itemSet.items);
        }
        itemSet.items.add((RouteLeg2) legBuilder.build());
        variantBuilder.copyOnWrite();
        Variant variant = (Variant) variantBuilder.instance;
        variant.value = itemSetBuilder.build();
        variant.variantCase = 5;
        return new DataProvider((Variant) variantBuilder.build(), (Optional) Optional.absent(), (Optional) Optional.absent());
    }

    /**
     * Builds a Segment entry from optional start details, moving details, the end location, an
     * optional start location and an optional label. interval is used only when movingDetails is
     * absent.
     */
    public static DataProvider createTripEntry(Optional<RouteSegment3> startDetails, Optional<RouteSegment3> movingDetails,
            RouteDetails location, Optional<RouteDetails> startLocation, Optional<String> label, long interval) {
        SegmentBuilder segmentBuilder = (SegmentBuilder) Segment.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        if (startDetails.isPresent()) {
            RouteSegment3 start = startDetails.get();
            segmentBuilder.copyOnWrite();
            Segment segmentWithStart = (Segment) segmentBuilder.instance;
            if (start == null) {
                throw new NullPointerException();
            }
            segmentWithStart.start = start;
            segmentWithStart.bitField0_ |= 1;
        }
        RouteSegment3 moving;
        if (movingDetails.isPresent()) {
            moving = movingDetails.get();
        } else {
            // Without movingDetails, a RouteSegment3 is created with durationSeconds set to
            // interval and presence bit 4; for example, interval 600 gives durationSeconds 600.
            // This way the origin field is always set.
            RouteSegmentBuilder2 routeSegmentBuilder = (RouteSegmentBuilder2) RouteSegment3.DEFAULT_INSTANCE
                    .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            routeSegmentBuilder.copyOnWrite();
            RouteSegment3 routeSegment = (RouteSegment3) routeSegmentBuilder.instance;
            routeSegment.bitField |= 4;
            routeSegment.durationSeconds = interval;
            moving = (RouteSegment3) routeSegmentBuilder.build();
        }
        segmentBuilder.copyOnWrite();
        Segment segmentWithOrigin = (Segment) segmentBuilder.instance;
        if (moving == null) {
            throw new NullPointerException();
        }
        segmentWithOrigin.origin = moving;
        segmentWithOrigin.bitField0_ |= 2;
        // The end place always comes from location. Presence bits go 1 for start, 2 for the moving
        // part, 4 for end, 8 for start location and 0x10 for label.
        PlaceInfo endPlace = LocationHistoryRequests.toPlaceInfo(location);
        segmentBuilder.copyOnWrite();
        Segment segmentWithEnd = (Segment) segmentBuilder.instance;
        if (endPlace == null) {
            throw new NullPointerException();
        }
        segmentWithEnd.end = endPlace;
        segmentWithEnd.bitField0_ |= 4;
        // The start location is converted and set only when present. An absent one leaves bit 8
        // clear rather than storing a default place.
        if (startLocation.isPresent()) {
            PlaceInfo startPlace = LocationHistoryRequests.toPlaceInfo(startLocation.get());
            segmentBuilder.copyOnWrite();
            Segment segmentWithStartLocation = (Segment) segmentBuilder.instance;
            if (startPlace == null) {
                throw new NullPointerException();
            }
            segmentWithStartLocation.startLocation = startPlace;
            segmentWithStartLocation.bitField0_ |= 8;
        }
        // The label is written only when present. A present Optional cannot hold null, so the
        // check protects the field write.
        if (label.isPresent()) {
            String labelText = label.get();
            segmentBuilder.copyOnWrite();
            Segment segmentWithLabel = (Segment) segmentBuilder.instance;
            if (labelText == null) {
                throw new NullPointerException();
            }
            segmentWithLabel.bitField0_ |= 0x10;
            segmentWithLabel.label = labelText;
        }
        VariantBuilder variantBuilder = (VariantBuilder) Variant.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        variantBuilder.copyOnWrite();
        Variant variant = (Variant) variantBuilder.instance;
        // The Segment goes into the Variant under case 7. Only location is kept as the entry's
        // place.
        variant.value = segmentBuilder.build();
        variant.variantCase = 7;
        Variant builtEntry = (Variant) variantBuilder.build();
        Optional absent = Optional.absent();
        if (location == null) {
            throw new NullPointerException();
        }
        return new DataProvider(builtEntry, absent, Optional.of(location));
    }

    /**
     * Wraps location, converted to PlaceInfo, as the point of a Waypoint2 stored in Variant case
     * 11. location itself is kept as the entry's place, and no segment is stored.
     */
    static DataProvider createPlaceEntry(RouteDetails location) {
        WaypointBuilder waypointBuilder = (WaypointBuilder) Waypoint2.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        PlaceInfo placeInfo = LocationHistoryRequests.toPlaceInfo(location);
        waypointBuilder.copyOnWrite();
        Waypoint2 waypoint = (Waypoint2) waypointBuilder.instance;
        if (placeInfo == null) {
            throw new NullPointerException();
        }
        waypoint.point = placeInfo;
        waypoint.flags |= 1;
        VariantBuilder variantBuilder = (VariantBuilder) Variant.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        variantBuilder.copyOnWrite();
        Variant variant = (Variant) variantBuilder.instance;
        variant.value = waypointBuilder.build();
        variant.variantCase = 11;
        Variant builtEntry = (Variant) variantBuilder.build();
        Optional absent = Optional.absent();
        if (location == null) {
            throw new NullPointerException();
        }
        return new DataProvider(builtEntry, absent, Optional.of(location));
    }

    /**
     * Builds a Step2 entry combining route, the location as a Segment3 payload, and region. route
     * and region must be non-null, otherwise a NullPointerException is thrown before anything is
     * returned.
     */
    public static DataProvider createLocationEntry(RouteDetails location, RouteSegment3 route, Region region) {
        StepBuilder3 stepBuilder = (StepBuilder3) Step2.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        stepBuilder.copyOnWrite();
        Step2 step = (Step2) stepBuilder.instance;
        if (route == null) {
            throw new NullPointerException();
        }
        step.location = route;
        // Presence bits on Step2 live in the sequence field: bit 1 for location here and bit 8 for
        // region below.
        step.sequence |= 1;
        SegmentBuilder3 segmentBuilder = (SegmentBuilder3) Segment3.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        PlaceInfo placeInfo = LocationHistoryRequests.toPlaceInfo(location);
        segmentBuilder.copyOnWrite();
        Segment3 segment = (Segment3) segmentBuilder.instance;
        if (placeInfo == null) {
            throw new NullPointerException();
        }
        segment.detail = placeInfo;
        segment.count |= 1;
        stepBuilder.copyOnWrite();
        Step2 stepWithPayload = (Step2) stepBuilder.instance;
        // The Segment3 goes into the Step2 payload oneof as case 2, and the case number must match
        // the stored value.
        stepWithPayload.payload = segmentBuilder.build();
        stepWithPayload.payloadCase = 2;
        stepBuilder.copyOnWrite();
        Step2 stepWithRegion = (Step2) stepBuilder.instance;
        if (region == null) {
            throw new NullPointerException();
        }
        stepWithRegion.region = region;
        stepWithRegion.sequence |= 8;
        VariantBuilder variantBuilder = (VariantBuilder) Variant.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        variantBuilder.copyOnWrite();
        Variant variant = (Variant) variantBuilder.instance;
        variant.value = stepBuilder.build();
        // The Step2 is stored in Variant case 9. No segment is stored, and location is kept as the
        // place.
        variant.variantCase = 9;
        Variant builtEntry = (Variant) variantBuilder.build();
        Optional absent = Optional.absent();
        if (location == null) {
            throw new NullPointerException();
        }
        return new DataProvider(builtEntry, absent, Optional.of(location));
    }

    /**
     * Builds a PlaceGroup entry for a segment from three parts: a visit place from its first
     * candidate, an EntityList of coords converted with toLocation, and the candidates converted
     * with toCandidateProto as group items. The payload type is not checked, and empty coords or
     * candidates simply leave the matching list empty.
     */
    static DataProvider createRouteEntry(ActionResponse segment, List<RouteDetails> candidates, List<RouteDetails> coords, long deviceSequence) {
        SegmentDetail mainDetail;
        if ((segment.detailsCase == 7 ? (ActivitySegment) segment.details : ActivitySegment.DEFAULT_INSTANCE).details.size() <= 0) {
            Logger.logMessage("getMainCandidate called even though the segment does not contain any candidates");
            mainDetail = SegmentDetail.DEFAULT_INSTANCE;
        } else {
            mainDetail = (segment.detailsCase == 7 ? (ActivitySegment) segment.details : ActivitySegment.DEFAULT_INSTANCE).details.get(0);
        }
        RouteDetails location = mainDetail.location;
        if (location == null) {
            location = RouteDetails.DEFAULT_INSTANCE;
        }
        ClientEvent origin = segment.origin;
        ClientEvent originOrDefault = origin == null ? ClientEvent.DEFAULT_INSTANCE : origin;
        ClientEvent reference = segment.reference;
        Interval time = TimeConverter.toInterval(originOrDefault,
                reference == null ? ClientEvent.DEFAULT_INSTANCE : reference);
        // The visit's endedness comes from the segment's enabled flag, and its label from the
        // description, as in the stop factories.
        Endedness endedness = segment.enabled
                ? Endedness.OPEN_ENDED
                : Endedness.CLOSED_ENDED;
        String description = segment.description;
        if (description == null) {
            throw new NullPointerException();
        }
        Optional descriptionPresent = Optional.of(description);
        Place5 place = (Place5) buildVisitProto(buildTimeSpan(time, endedness, deviceSequence),
                LocationHistoryRequests.toPlaceInfo(location), descriptionPresent).build();
        PlaceGroupBuilder groupBuilder = (PlaceGroupBuilder) PlaceGroup.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        groupBuilder.copyOnWrite();
        PlaceGroup group = (PlaceGroup) groupBuilder.instance;
        if (place == null) {
            throw new NullPointerException();
        }
        // The visit goes into the group's place field with bit 1. The settings list and items
        // follow, using bit 2 and the repeated items list.
        group.place = place;
        group.count |= 1;
        EntityListBuilder entityListBuilder = (EntityListBuilder) EntityList.DEFAULT_INSTANCE
                .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        // coords follow the same path as children elsewhere: a FluentIterable is used as is, and
        // any other list is passed to cs.
        FluentIterable coordIterable;
        if (coords instanceof FluentIterable) {
            coordIterable = (FluentIterable) coords;
        } else {
            coordIterable = new cs(coords, coords);
        }
        Iterable coordDelegate = (Iterable) coordIterable;
        if (coordDelegate == null) {
            throw new NullPointerException();
        }
        // The function here is converter::toLocation. Unlike the stop path, no notDefault step
        // comes first, so every element of coords is offered for conversion.
        Iterable locations = (FluentIterable) new gz(coordDelegate, (Function<RouteDetails, ?>) converter::toLocation);
        entityListBuilder.copyOnWrite();
        EntityList entityList = (EntityList) entityListBuilder.instance;
        if (!entityList.items.isModifiable()) {
            entityList.items = GeneratedMessageLite.mutableCopy(entityList.items);
        }
        List items = entityList.items;
        Internal.checkNotNull(locations);
        // Same three-way append with rollback as in ofStopSegment. A null location throws after
        // removing what this call added.
        if (locations instanceof LazyStringList) {
            List underlying = ((LazyStringList) locations).getUnderlyingElements();
            LazyStringList lazyItems = (LazyStringList) items;
            int originalSize = items.size();
            for (Object element : underlying) {
                if (element == null) {
                    int currentSize = lazyItems.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                            .append(" is null.").toString();
                    for (int i = lazyItems.size() - 1; i >= originalSize; i--) {
                        lazyItems.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof ByteString) {
                    lazyItems.add((ByteString) element);
                    continue;
                }
                lazyItems.add((String) element);
            }
        } else if (locations instanceof PrimitiveNonBoxingCollection) {
            items.addAll((Collection) locations);
        } else {
            if (items instanceof ArrayList && locations instanceof Collection) {
                ArrayList arrayList = (ArrayList) items;
                int originalSize = items.size();
                arrayList.ensureCapacity(((Collection) locations).size() + originalSize);
            }
            int originalSize = items.size();
            for (Object element : locations) {
                if (element == null) {
                    int currentSize = items.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                            .append(" is null.").toString();
                    for (int i = items.size() - 1; i >= originalSize; i--) {
                        items.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                items.add(element);
            }
        }
        groupBuilder.copyOnWrite();
        PlaceGroup groupWithSettings = (PlaceGroup) groupBuilder.instance;
        // The settings list is built after all coords are appended. An empty coords list gives an
        // empty but present settings field, since bit 2 is set regardless.
        groupWithSettings.settings = (EntityList) entityListBuilder.build();
        groupWithSettings.count |= 2;
        FluentIterable candidateIterable;
        if (candidates instanceof FluentIterable) {
            candidateIterable = (FluentIterable) candidates;
        } else {
            candidateIterable = new cs(candidates, candidates);
        }
        Iterable candidateDelegate = (Iterable) candidateIterable;
        if (candidateDelegate == null) {
            throw new NullPointerException();
        }
        FluentIterable candidateProtos = (FluentIterable) new gz(candidateDelegate,
                (Function<RouteDetails, ?>) converter::toCandidateProto);
        // The converted candidates are copied into an ImmutableList before the group's list is
        // touched. The conversion therefore runs in full first, and the append below sees a
        // Collection it can pre-size for. ImmutableList.copyOf throws on a null element before
        // anything is added.
        Iterable candidateList = ImmutableList.copyOf((Iterable) candidateProtos);
        groupBuilder.copyOnWrite();
        PlaceGroup groupWithItems = (PlaceGroup) groupBuilder.instance;
        if (!groupWithItems.items.isModifiable()) {
            groupWithItems.items = GeneratedMessageLite.mutableCopy(groupWithItems.items);
        }
        List groupItems = groupWithItems.items;
        Internal.checkNotNull(candidateList);
        // Same append with rollback as above, now into the group's items. The order of candidates
        // is kept.
        if (candidateList instanceof LazyStringList) {
            List underlying = ((LazyStringList) candidateList).getUnderlyingElements();
            LazyStringList lazyItems = (LazyStringList) groupItems;
            int originalSize = groupItems.size();
            for (Object element : underlying) {
                if (element == null) {
                    int currentSize = lazyItems.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                            .append(" is null.").toString();
                    for (int i = lazyItems.size() - 1; i >= originalSize; i--) {
                        lazyItems.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof ByteString) {
                    lazyItems.add((ByteString) element);
                    continue;
                }
                lazyItems.add((String) element);
            }
        } else if (candidateList instanceof PrimitiveNonBoxingCollection) {
            groupItems.addAll((Collection) candidateList);
        } else {
            if (groupItems instanceof ArrayList && candidateList instanceof Collection) {
                ArrayList arrayList = (ArrayList) groupItems;
                int originalSize = groupItems.size();
                arrayList.ensureCapacity(((Collection) candidateList).size() + originalSize);
            }
            int originalSize = groupItems.size();
            for (Object element : candidateList) {
                if (element == null) {
                    int currentSize = groupItems.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                            .append(" is null.").toString();
                    for (int i = groupItems.size() - 1; i >= originalSize; i--) {
                        groupItems.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                groupItems.add(element);
            }
        }
        VariantBuilder variantBuilder = (VariantBuilder) Variant.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        variantBuilder.copyOnWrite();
        Variant variant = (Variant) variantBuilder.instance;
        variant.value = groupBuilder.build();
        // The PlaceGroup is stored in Variant case 12. The entry keeps the segment and its main
        // candidate.
        variant.variantCase = 12;
        Variant builtEntry = (Variant) variantBuilder.build();
        if (segment == null) {
            throw new NullPointerException();
        }
        Optional segmentPresent = Optional.of(segment);
        if (location == null) {
            throw new NullPointerException();
        }
        return new DataProvider(builtEntry, segmentPresent, Optional.of(location));
    }

    /**
     * Builds a RouteStep3 entry from route, stored with bit 1, and the RedeemResponse, stored with
     * bit 2. Both are required. The entry goes into Variant case 13, and neither segment nor place
     * is stored.
     */
    static DataProvider createSemanticEntry(RouteSegment3 route, RedeemResponse semantic) {
        RouteStepBuilder3 stepBuilder = (RouteStepBuilder3) RouteStep3.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        stepBuilder.copyOnWrite();
        RouteStep3 step = (RouteStep3) stepBuilder.instance;
        if (route == null) {
            throw new NullPointerException();
        }
        step.location = route;
        step.flags |= 1;
        stepBuilder.copyOnWrite();
        RouteStep3 stepWithDetails = (RouteStep3) stepBuilder.instance;
        if (semantic == null) {
            throw new NullPointerException();
        }
        stepWithDetails.details = semantic;
        stepWithDetails.flags |= 2;
        VariantBuilder variantBuilder = (VariantBuilder) Variant.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        variantBuilder.copyOnWrite();
        Variant variant = (Variant) variantBuilder.instance;
        variant.value = stepBuilder.build();
        variant.variantCase = 13;
        return new DataProvider((Variant) variantBuilder.build(), (Optional) Optional.absent(), (Optional) Optional.absent());
    }

    @Override
    public final Variant getActivityProto() {
        return entry;
    }

    @Override
    public final Optional<ActionResponse> getRouteTimes() {
        return segment;
    }

    @Override
    public final Optional<RouteDetails> getPlaceTimes() {
        return place;
    }

    /**
     * Shared final step for the PlaceQuery factories. It collects the non-default main candidates
     * of segment's children into an EntityList, then wraps origin, reference, that list, an
     * optional header Choice and metadata in a PlaceQuery under Variant case 3. The candidates
     * argument becomes the entry's place unchanged.
     */
    private static DataProvider buildStopEntry(Place5 origin, Place5 reference, ActionResponse segment,
            Optional<RouteDetails> candidates, Optional<Choice> plans, Detail2 metadata) {
        Internal.ProtobufList<ActionResponse> children = segment.children;
        FluentIterable childIterable;
        if (children instanceof FluentIterable) {
            childIterable = (FluentIterable) children;
        } else {
            childIterable = new cs(children, children);
        }
        Iterable childDelegate = (Iterable) childIterable;
        if (childDelegate == null) {
            throw new NullPointerException();
        }
        // Starts the same chain as getCandidates: each child is given to
        // converter::getMainCandidate through gz.
        FluentIterable rawCandidates = (FluentIterable) new gz(childDelegate,
                (Function<ActionResponse, RouteDetails>) converter::getMainCandidate);
        Predicate notDefault = (Predicate<RouteDetails>) candidate -> !RouteDetails.DEFAULT_INSTANCE.equals(candidate);
        Iterable rawDelegate = (Iterable) rawCandidates;
        if (rawDelegate == null) {
            throw new NullPointerException();
        }
        if (notDefault == null) {
            throw new NullPointerException();
        }
        // The notDefault predicate is handed to gy here, so this step works with the same test as
        // ofStopSegment.
        FluentIterable realCandidates = (FluentIterable) new gy(rawDelegate, notDefault);
        EntityListBuilder entityListBuilder = (EntityListBuilder) EntityList.DEFAULT_INSTANCE
                .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        Iterable realDelegate = (Iterable) realCandidates;
        if (realDelegate == null) {
            throw new NullPointerException();
        }
        // converter::toLocation is applied to the candidates passing notDefault. The results feed
        // the options list of the query.
        Iterable locations = (FluentIterable) new gz(realDelegate, (Function<RouteDetails, ?>) converter::toLocation);
        entityListBuilder.copyOnWrite();
        EntityList entityList = (EntityList) entityListBuilder.instance;
        if (!entityList.items.isModifiable()) {
            entityList.items = GeneratedMessageLite.mutableCopy(entityList.items);
        }
        List items = entityList.items;
        Internal.checkNotNull(locations);
        // Three-way append with rollback, the same as the other list fills. A null location throws
        // after removing the items added in this call.
        if (locations instanceof LazyStringList) {
            List underlying = ((LazyStringList) locations).getUnderlyingElements();
            LazyStringList lazyItems = (LazyStringList) items;
            int originalSize = items.size();
            for (Object element : underlying) {
                if (element == null) {
                    int currentSize = lazyItems.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                            .append(" is null.").toString();
                    for (int i = lazyItems.size() - 1; i >= originalSize; i--) {
                        lazyItems.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof ByteString) {
                    lazyItems.add((ByteString) element);
                    continue;
                }
                lazyItems.add((String) element);
            }
        } else if (locations instanceof PrimitiveNonBoxingCollection) {
            items.addAll((Collection) locations);
        } else {
            if (items instanceof ArrayList && locations instanceof Collection) {
                ArrayList arrayList = (ArrayList) items;
                int originalSize = items.size();
                arrayList.ensureCapacity(((Collection) locations).size() + originalSize);
            }
            int originalSize = items.size();
            for (Object element : locations) {
                if (element == null) {
                    int currentSize = items.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - originalSize)
                            .append(" is null.").toString();
                    for (int i = items.size() - 1; i >= originalSize; i--) {
                        items.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                items.add(element);
            }
        }
        PlaceQueryBuilder queryBuilder = (PlaceQueryBuilder) PlaceQuery.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        queryBuilder.copyOnWrite();
        PlaceQuery query = (PlaceQuery) queryBuilder.instance;
        if (origin == null) {
            throw new NullPointerException();
        }
        // origin is stored as the query's origin with bit 1, and reference as its destination with
        // bit 2. The callers pass the recorded visit or activity first and the proposed one
        // second.
        query.origin = origin;
        query.flags |= 1;
        queryBuilder.copyOnWrite();
        PlaceQuery queryWithDestination = (PlaceQuery) queryBuilder.instance;
        if (reference == null) {
            throw new NullPointerException();
        }
        queryWithDestination.destination = reference;
        queryWithDestination.flags |= 2;
        queryBuilder.copyOnWrite();
        PlaceQuery queryWithOptions = (PlaceQuery) queryBuilder.instance;
        // The options list is built after all child places are appended. It is present with bit 4
        // even when empty.
        queryWithOptions.options = (EntityList) entityListBuilder.build();
        queryWithOptions.flags |= 4;
        // The header Choice is optional and uses bit 8. Metadata follows with bit 0x10 and is
        // required.
        if (plans.isPresent()) {
            Choice choice = plans.get();
            queryBuilder.copyOnWrite();
            PlaceQuery queryWithHeader = (PlaceQuery) queryBuilder.instance;
            if (choice == null) {
                throw new NullPointerException();
            }
            queryWithHeader.header = choice;
            queryWithHeader.flags |= 8;
        }
        queryBuilder.copyOnWrite();
        PlaceQuery queryWithMetadata = (PlaceQuery) queryBuilder.instance;
        // metadata must be non-null. A null throws after the query is almost complete, and nothing
        // is returned.
        if (metadata == null) {
            throw new NullPointerException();
        }
        queryWithMetadata.metadata = metadata;
        queryWithMetadata.flags |= 0x10;
        VariantBuilder variantBuilder = (VariantBuilder) Variant.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        PlaceQuery builtQuery = (PlaceQuery) queryBuilder.build();
        variantBuilder.copyOnWrite();
        Variant variant = (Variant) variantBuilder.instance;
        if (builtQuery == null) {
            throw new NullPointerException();
        }
        variant.value = builtQuery;
        variant.variantCase = 3;
        Variant builtEntry = (Variant) variantBuilder.build();
        if (segment == null) {
            throw new NullPointerException();
        }
        // The segment is always kept. candidates may be absent, as it is for activity entries.
        return new DataProvider(builtEntry, Optional.of(segment), candidates);
    }

    /**
     * Returns the builder rather than a message, so each caller builds it when needed. The
     * PlaceInfo payload goes in as oneof case 1, the time span with flag bit 8, and the label with
     * bit 0x20 only when present. place and timeSpan must be non-null.
     */
    private static PlaceBuilder4 buildVisitProto(RouteLeg2 timeSpan, PlaceInfo place, Optional<String> label) {
        PlaceBuilder4 placeBuilder = (PlaceBuilder4) Place5.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        placeBuilder.copyOnWrite();
        Place5 visit = (Place5) placeBuilder.instance;
        if (place == null) {
            throw new NullPointerException();
        }
        visit.payload = place;
        visit.payloadCase = 1;
        placeBuilder.copyOnWrite();
        Place5 visitWithDetails = (Place5) placeBuilder.instance;
        if (timeSpan == null) {
            throw new NullPointerException();
        }
        visitWithDetails.details = timeSpan;
        visitWithDetails.flags |= 8;
        // An absent label leaves bit 0x20 clear, so the built visit reports no label rather than
        // an empty one.
        if (label.isPresent()) {
            String labelText = label.get();
            placeBuilder.copyOnWrite();
            Place5 visitWithLabel = (Place5) placeBuilder.instance;
            if (labelText == null) {
                throw new NullPointerException();
            }
            visitWithLabel.flags |= 0x20;
            visitWithLabel.label = labelText;
        }
        return placeBuilder;
    }

    /**
     * Like buildVisitProto, but the payload is a Rating carrying the category's number, in oneof
     * case 6. It builds the time span itself from the Interval and returns the built Place5
     * instead of the builder.
     */
    private static Place5 buildActivityProto(Interval timeSpan, Category category, Endedness endedness,
            long deviceSequence, Optional<String> label) {
        PlaceBuilder4 activityBuilder = (PlaceBuilder4) Place5.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        RatingBuilder ratingBuilder = (RatingBuilder) Rating.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        ratingBuilder.copyOnWrite();
        Rating rating = (Rating) ratingBuilder.instance;
        if (category == null) {
            throw new NullPointerException();
        }
        rating.flags |= 2;
        // The rating field holds the category's enum number with presence bit 2. For example, a
        // Category whose number is 7 is stored as 7.
        rating.rating = category.number;
        activityBuilder.copyOnWrite();
        Place5 activity = (Place5) activityBuilder.instance;
        activity.payload = ratingBuilder.build();
        activity.payloadCase = 6;
        // The time span uses the same helper as the visit entries, so activity and visit times
        // share one format.
        RouteLeg2 leg = buildTimeSpan(timeSpan, endedness, deviceSequence);
        activityBuilder.copyOnWrite();
        Place5 activityWithDetails = (Place5) activityBuilder.instance;
        if (leg == null) {
            throw new NullPointerException();
        }
        activityWithDetails.details = leg;
        activityWithDetails.flags |= 8;
        // The label uses bit 0x20, as in buildVisitProto. Callers pass absent for proposed
        // activities.
        if (label.isPresent()) {
            String labelText = label.get();
            activityBuilder.copyOnWrite();
            Place5 activityWithLabel = (Place5) activityBuilder.instance;
            if (labelText == null) {
                throw new NullPointerException();
            }
            activityWithLabel.flags |= 0x20;
            activityWithLabel.label = labelText;
        }
        return (Place5) activityBuilder.build();
    }

    /**
     * Wraps the interval's end and start as two RouteSegment3 messages, each with durationSeconds
     * and bit 4 set, and passes them to createTimeSpan end first, then start. Example: start 100
     * and end 250 give an end segment of 250 and a start segment of 100.
     */
    private static RouteLeg2 buildTimeSpan(Interval timeSpan, Endedness endedness, long deviceSequence) {
        RouteSegmentBuilder2 endBuilder = (RouteSegmentBuilder2) RouteSegment3.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        long end = timeSpan.end;
        endBuilder.copyOnWrite();
        RouteSegment3 endSegment = (RouteSegment3) endBuilder.instance;
        endSegment.bitField |= 4;
        endSegment.durationSeconds = end;
        // The end segment is built before the start builder is created. Keeping the argument order
        // below is what places each value correctly.
        RouteSegment3 endPoint = (RouteSegment3) endBuilder.build();
        RouteSegmentBuilder2 startBuilder = (RouteSegmentBuilder2) RouteSegment3.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        long start = timeSpan.start;
        startBuilder.copyOnWrite();
        RouteSegment3 startSegment = (RouteSegment3) startBuilder.instance;
        startSegment.bitField |= 4;
        startSegment.durationSeconds = start;
        return LocationHistoryRequests.createTimeSpan(endPoint, (RouteSegment3) startBuilder.build(), endedness, deviceSequence);
    }

    /**
     * Exposes the same child-to-candidate chain that buildStopEntry starts with, but without the
     * notDefault step. Callers that need only real candidates must apply that check themselves.
     */
    static FluentIterable<RouteDetails> getCandidates(ActionResponse segment) {
        Internal.ProtobufList<ActionResponse> children = segment.children;
        FluentIterable childIterable;
        // A children list that is already a FluentIterable is used as is; any other list is passed
        // to cs, with the list given as both arguments.
        if (children instanceof FluentIterable) {
            childIterable = (FluentIterable) children;
        } else {
            childIterable = new cs(children, children);
        }
        Iterable childDelegate = (Iterable) childIterable;
        if (childDelegate == null) {
            throw new NullPointerException();
        }
        return (FluentIterable) new gz(childDelegate, (Function<ActionResponse, RouteDetails>) converter::getMainCandidate);
    }
}
