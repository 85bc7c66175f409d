/*
 * Splices a newly computed tail route onto the transit trip now being guided. It replaces the
 * trailing step groups of the active leg's single path and publishes the result back to the
 * TransitController. When notified through onTailRouteAvailable, it reads the current trip, leg
 * index and departure-time clock from the controller, pulls the matching trip info and point span
 * out of both the current and the tail responses, and validates their shapes. It then does one of
 * two things. If the tail has one extra leading walk group, it adopts the tail path whole.
 * Otherwise it keeps the original's leading groups and points, appends the tail's groups, steps
 * and points, re-indexes the steps and recomputes arrival timing. Finally it writes the merged
 * path into a rebuilt response, wraps it in a new Trip and hands it to the controller through
 * setTrip followed by onTripUpdated.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.DepartureTimeSetter;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails2;
import com.google.android.apps.gmm.map.routing.trip.RouteDistance;
import com.google.android.apps.gmm.map.routing.model.RouteTripBuilder;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.tracking.StopReachedListener;
import com.google.common.logging.proto.events.SessionStartReason;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Origin;
import com.google.maps.proto.directions.OriginBuilder;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.proto.directions.RouteDetailsBuilder;
import com.google.maps.proto.routing.Step;
import com.google.maps.proto.routing.StepBuilder;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.proto.directions.TimeInfoBuilder;
import com.google.maps.routing2.Timing;
import com.google.maps.proto.directions.TimingBuilder;
import com.google.maps.proto.directions.TripInfoBuilder;
import com.google.maps.routing2.TripInfoProto;
import com.google.maps.routing2.TripLeg;
import com.google.maps.proto.directions.TripLegBuilder;
import com.google.maps.routing2.TripStep;
import com.google.maps.proto.directions.TripStepBuilder;
import com.google.maps.proto.geo.travel.TravelMode;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Protobuf;
import com.google.au.proto.RouteSegment2;
import com.google.au.proto.RouteSegmentBuilder2;
import com.google.au.proto.TransitRouteDetails;
import com.google.au.proto.TransitRouteDetailsBuilder;
import com.google.au.proto.TransitSearchResult;
import com.google.au.proto.TransitSearchResultBuilder;
import com.google.au.proto.TransitTextSpan;
import com.google.au.proto.TransitTextSpanBuilder;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Holds no state beyond the controller. Every merge reads and writes the controller's trip, leg
 * index and navigator, so calls are expected on the navigation-internal thread type that is
 * checked on entry.
 */
final class RouteTailMerger implements StopReachedListener {
    /**
     * Source of the active trip, leg index, navigator session and clock, and the receiver of the
     * merged trip.
     */
    private final TransitController transitController;

    RouteTailMerger(TransitController transitController) {
        this.transitController = transitController;
    }

    /**
     * tailRouteIndex selects which trip info in the tail response's warnings list is merged, while
     * the current route's entry is chosen by the controller's legIndex. Shape checks throw
     * IllegalArgumentException; on success the controller's trip is replaced exactly once.
     */
    @Override
    public final void onTailRouteAvailable(Trip tailTrip, int tailRouteIndex) {
        RouteDetails2 tailDetails;
        RouteDetails2 originalDetails;
        TransitController transitController = this.transitController;
        // All reads and writes of controller state below are meant to happen on the
        // navigation-internal thread type checked here.
        ThreadType.NAVIGATION_INTERNAL.checkThread(true);
        // A tail can arrive when no guidance session is running. The service is launched and a
        // session started with the REROUTE reason before any validation, so the session is started
        // even if the merge below then throws.
        if (!transitController.navigator.session.isActive()) {
            TransitNavigator transitNavigator = transitController.navigator;
            transitNavigator.serviceLauncher.get().start();
            transitNavigator.session.start(SessionStartReason.REROUTE);
        }
        // Kept for its clock, which supplies the current time when the tail carries no timing of
        // its own.
        DepartureTimeSetter departureTimeSetter = transitController.departureTimeSetter;
        // The trip and leg index read here drive both the lookup of the current route and the
        // final write-back, so they describe the same route throughout.
        Trip currentTrip = transitController.trip;
        int legIndex = transitController.legIndex;
        RouteData routeData = currentTrip.routeData;
        RouteData tailRouteData = tailTrip.routeData;
        // Both responses come from routeData.response. Only the current one is rebuilt at the end;
        // the tail's is only read.
        RouteSegment2 routeSegment = routeData.response;
        RouteSegment2 tailRouteSegment = tailRouteData.response;
        // A missing message field falls back to its default instance here and throughout, so an
        // absent section reads as empty lists and zero values instead of null.
        TransitSearchResult transitSearchResult = routeSegment.segmentInfo;
        if (transitSearchResult == null) {
            transitSearchResult = TransitSearchResult.DEFAULT_INSTANCE;
        }
        TransitRouteDetails transitRouteDetails = transitSearchResult.routeRequest;
        if (transitRouteDetails == null) {
            transitRouteDetails = TransitRouteDetails.DEFAULT_INSTANCE;
        }
        TransitSearchResult tailSearchResult = tailRouteSegment.segmentInfo;
        if (tailSearchResult == null) {
            tailSearchResult = TransitSearchResult.DEFAULT_INSTANCE;
        }
        TransitRouteDetails tailTransitRouteDetails = tailSearchResult.routeRequest;
        if (tailTransitRouteDetails == null) {
            tailTransitRouteDetails = TransitRouteDetails.DEFAULT_INSTANCE;
        }
        // warnings holds one trip info per route, and each trip info names, by labelIndex, the
        // span in labels that carries its points. get throws IndexOutOfBoundsException if either
        // index is out of range.
        TripInfoProto originalTripInfo = transitRouteDetails.warnings.get(legIndex);
        int originalLabelIndex = originalTripInfo.labelIndex;
        originalDetails = new RouteDetails2(originalTripInfo, transitRouteDetails.labels.get(originalLabelIndex));
        // Same lookup on the tail response, indexed by the route the caller picked rather than by
        // legIndex.
        TripInfoProto tailTripInfo = tailTransitRouteDetails.warnings.get(tailRouteIndex);
        int tailLabelIndex = tailTripInfo.labelIndex;
        tailDetails = new RouteDetails2(tailTripInfo, tailTransitRouteDetails.labels.get(tailLabelIndex));
        // Merging works on exactly one leg per side; anything else is rejected before any message
        // is built.
        if (originalDetails.tripInfo.legs.size() != 1) {
            throw new IllegalArgumentException(String.valueOf("Original only allowed 1 path"));
        } else if (tailDetails.tripInfo.legs.size() != 1) {
            throw new IllegalArgumentException(String.valueOf("Tail only allowed 1 path"));
        } else {
            // The single legs are taken at index 0 from here on.
            TripLeg originalLeg = originalDetails.tripInfo.legs.get(0);
            TripLeg tailLeg = tailDetails.tripInfo.legs.get(0);
            // Both legs need at least one step group. The tail's first group decides the walk
            // handling, and the original's groups supply the kept prefix.
            if (originalLeg.stepGroups.size() <= 0) {
                throw new IllegalArgumentException(String.valueOf("Original StepGroups empty"));
            } else if (tailLeg.stepGroups.size() <= 0) {
                throw new IllegalArgumentException(String.valueOf("Tail StepGroups empty"));
            } else if (originalLeg.stepGroups.size() + 1 >= tailLeg.stepGroups.size()) {
                RouteDetails2 mergedDetails = null;
                // With exactly one extra group, the tail replaces the whole path only when its
                // first group is a walk. In that case its trip info and span are taken unchanged.
                if (originalLeg.stepGroups.size() + 1 == tailLeg.stepGroups.size()) {
                    RouteDetails tailFirstGroupDetails = tailLeg.stepGroups.get(0).details;
                    if (tailFirstGroupDetails == null) {
                        tailFirstGroupDetails = RouteDetails.DEFAULT_INSTANCE;
                    }
                    if (tailFirstGroupDetails != null) {
                        // forNumber returns null for an unknown number, and that case is treated
                        // as DRIVE, so it never matches WALK.
                        TravelMode tailMode = TravelMode.forNumber(tailFirstGroupDetails.travelMode);
                        if (tailMode == null) {
                            tailMode = TravelMode.DRIVE;
                        }
                        // If the extra first group is not a walk, mergedDetails stays null and the
                        // check that follows rejects the tail.
                        if (tailMode == TravelMode.WALK) {
                            mergedDetails = new RouteDetails2(tailDetails.tripInfo, tailDetails.textSpan);
                        }
                    }
                    if (mergedDetails == null) {
                        throw new IllegalArgumentException(String.valueOf("Tail path can only have more step groups than the original path if it has a single extra walk step group"));
                    }
                } else {
                    boolean extraWalkMerged = false;
                    // Index of the first original group to drop. Keeping groups [0,
                    // firstReplacedGroup) and appending all tail groups gives the same group count
                    // as the original. Example: 5 original and 3 tail groups give 2, so groups 0
                    // and 1 stay. With equal counts it is 0 and every original group is replaced.
                    int firstReplacedGroup = originalLeg.stepGroups.size() - tailLeg.stepGroups.size();
                    // The original group at the cut; its first step and its mode decide how many
                    // original points survive.
                    TripStep replacedGroup = originalLeg.stepGroups.get(firstReplacedGroup);
                    // Number of original points kept. The replaced group's first step records the
                    // point where that group starts, so the points before it belong to the kept
                    // groups. get throws if the group has no steps.
                    int keptPointCount = replacedGroup.steps.get(0).pointIndex;
                    RouteDetails replacedGroupDetails = replacedGroup.details;
                    if (replacedGroupDetails == null) {
                        replacedGroupDetails = RouteDetails.DEFAULT_INSTANCE;
                    }
                    if (replacedGroupDetails != null) {
                        TravelMode replacedMode = TravelMode.forNumber(replacedGroupDetails.travelMode);
                        if (replacedMode == null) {
                            replacedMode = TravelMode.DRIVE;
                        }
                        // Only when the replaced group and the tail's first group are both walks
                        // is the original walk joined to the tail instead of being dropped.
                        if (replacedMode == TravelMode.WALK) {
                            RouteDetails tailFirstGroupDetails = tailLeg.stepGroups.get(0).details;
                            if (tailFirstGroupDetails == null) {
                                tailFirstGroupDetails = RouteDetails.DEFAULT_INSTANCE;
                            }
                            if (tailFirstGroupDetails != null) {
                                TravelMode tailMode = TravelMode.forNumber(tailFirstGroupDetails.travelMode);
                                if (tailMode == null) {
                                    tailMode = TravelMode.DRIVE;
                                }
                                // Both sides start with a walk: keep the original walk's first point too.
                                if (tailMode == TravelMode.WALK) {
                                    keptPointCount++;
                                    // Read when the first tail group is rebuilt, to prepend the
                                    // original walk step there.
                                    extraWalkMerged = true;
                                }
                            }
                        }
                    }
                    // Each span stores points as two parallel int lists, text and label, where
                    // each entry is a delta from the previous point. The running sums, scaled by
                    // 1e-7, are what setLatLng receives below.
                    TransitTextSpan originalSpan = originalDetails.textSpan;
                    TransitTextSpan tailSpan = tailDetails.textSpan;
                    // Protobuf-lite copy idiom used throughout: a new builder is made from the
                    // message, then the schema merges every field of the source into it. This
                    // gives an editable copy while the source message is left as it was.
                    GeneratedMessageLite.Builder messageBuilder = (GeneratedMessageLite.Builder) originalSpan.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    messageBuilder.copyOnWrite();
                    Protobuf.INSTANCE.schemaFor((Class) messageBuilder.instance.getClass()).mergeFrom(messageBuilder.instance, originalSpan);
                    TransitTextSpanBuilder transitTextSpanBuilder = (TransitTextSpanBuilder) messageBuilder;
                    // Both lists are emptied and refilled from scratch, so the merged span holds
                    // only the kept prefix followed by the tail points appended below.
                    transitTextSpanBuilder.copyOnWrite();
                    ((TransitTextSpan) transitTextSpanBuilder.instance).text = TransitTextSpan.emptyIntList();
                    transitTextSpanBuilder.copyOnWrite();
                    ((TransitTextSpan) transitTextSpanBuilder.instance).label = TransitTextSpan.emptyIntList();
                    // Running absolute values of the kept prefix. They are needed to re-express
                    // the tail's first point as a delta from the last kept point.
                    int labelTotal = 0;
                    int textTotal = 0;
                    // Copies the first keptPointCount deltas unchanged. getInt throws if either
                    // list is shorter than keptPointCount.
                    for (int i = 0; i < keptPointCount; i++) {
                        int textDelta = originalSpan.text.getInt(i);
                        int labelDelta = originalSpan.label.getInt(i);
                        textTotal += textDelta;
                        // Wrap the running label sum into (-1800000000, 1800000000].
                        long wrappedLabelTotal = (long) labelTotal + labelDelta;
                        // Example: a sum of 1799999000 plus a delta of 2000 gives 1800001000,
                        // which is above the bound, so 3600000000 is subtracted to give
                        // -1799999000. After the 1e-7 scaling that is -179.9999 instead of
                        // 180.0001.
                        if (wrappedLabelTotal <= -1800000000L) {
                            wrappedLabelTotal += 3600000000L;
                        } else if (wrappedLabelTotal > 1800000000L) {
                            wrappedLabelTotal += -3600000000L;
                        }
                        labelTotal = (int) wrappedLabelTotal;
                        // copyOnWrite comes before each edit so the builder never mutates an
                        // instance that a built message may share. A list still shared with a
                        // parsed message is unmodifiable, so it is replaced by a mutable copy
                        // before addInt.
                        transitTextSpanBuilder.copyOnWrite();
                        TransitTextSpan textTarget = (TransitTextSpan) transitTextSpanBuilder.instance;
                        if (!textTarget.text.isModifiable()) {
                            textTarget.text = GeneratedMessageLite.mutableCopy(textTarget.text);
                        }
                        textTarget.text.addInt(textDelta);
                        transitTextSpanBuilder.copyOnWrite();
                        TransitTextSpan labelTarget = (TransitTextSpan) transitTextSpanBuilder.instance;
                        if (!labelTarget.label.isModifiable()) {
                            labelTarget.label = GeneratedMessageLite.mutableCopy(labelTarget.label);
                        }
                        labelTarget.label.addInt(labelDelta);
                    }
                    // The tail span's first entry has no predecessor, so it holds an absolute
                    // value. Subtracting the kept sum turns it into a delta from the last kept
                    // point. Example: a kept sum of 100 and a tail first entry of 150 append 50.
                    int firstTextDelta = tailSpan.text.getInt(0) - textTotal;
                    transitTextSpanBuilder.copyOnWrite();
                    TransitTextSpan firstTextTarget = (TransitTextSpan) transitTextSpanBuilder.instance;
                    if (!firstTextTarget.text.isModifiable()) {
                        firstTextTarget.text = GeneratedMessageLite.mutableCopy(firstTextTarget.text);
                    }
                    firstTextTarget.text.addInt(firstTextDelta);
                    // Same conversion for the label list, using the wrapped running sum.
                    int firstLabelDelta = tailSpan.label.getInt(0) - labelTotal;
                    transitTextSpanBuilder.copyOnWrite();
                    TransitTextSpan firstLabelTarget = (TransitTextSpan) transitTextSpanBuilder.instance;
                    if (!firstLabelTarget.label.isModifiable()) {
                        firstLabelTarget.label = GeneratedMessageLite.mutableCopy(firstLabelTarget.label);
                    }
                    firstLabelTarget.label.addInt(firstLabelDelta);
                    // Absolute positions of the last kept point and of the tail's first point,
                    // built from the sums scaled by 1e-7. They are used only to measure the gap
                    // between the two.
                    WorldPoint keptEnd = new WorldPoint();
                    keptEnd.setLatLng(textTotal * 1.0E-7d, labelTotal * 1.0E-7d);
                    int tailFirstText = tailSpan.text.getInt(0);
                    int tailFirstLabel = tailSpan.label.getInt(0);
                    WorldPoint tailStart = new WorldPoint();
                    tailStart.setLatLng(tailFirstText * 1.0E-7d, tailFirstLabel * 1.0E-7d);
                    // Straight-line distance in world units, narrowed to float, then divided by
                    // the units-per-meter factor at the tail's start. The result is the distance
                    // credited to the walk step that bridges the gap.
                    double gapDistance = (float) Math.sqrt(keptEnd.distanceSquaredTo(tailStart)) / tailStart.getUnitsPerMeter();
                    // The tail's remaining points are already relative to their predecessors.
                    int tailPointCount = Math.min(tailSpan.text.size(), tailSpan.label.size());
                    // Starts at 1 because entry 0 was converted above. The bound is the shorter of
                    // the two lists, so a one-point tail adds nothing here.
                    for (int i = 1; i < tailPointCount; i++) {
                        int textDelta = tailSpan.text.getInt(i);
                        transitTextSpanBuilder.copyOnWrite();
                        TransitTextSpan textTarget = (TransitTextSpan) transitTextSpanBuilder.instance;
                        if (!textTarget.text.isModifiable()) {
                            textTarget.text = GeneratedMessageLite.mutableCopy(textTarget.text);
                        }
                        textTarget.text.addInt(textDelta);
                        int labelDelta = tailSpan.label.getInt(i);
                        transitTextSpanBuilder.copyOnWrite();
                        TransitTextSpan labelTarget = (TransitTextSpan) transitTextSpanBuilder.instance;
                        if (!labelTarget.label.isModifiable()) {
                            labelTarget.label = GeneratedMessageLite.mutableCopy(labelTarget.label);
                        }
                        labelTarget.label.addInt(labelDelta);
                    }
                    // Bundles the span builder with the gap, so later code reads the merged point
                    // count and the gap from one object. The span itself is built only when
                    // mergedDetails is created.
                    RouteDistance routeDistance = new RouteDistance(transitTextSpanBuilder, gapDistance);
                    // Copy of the original leg; its trailing groups are trimmed before the tail
                    // groups are appended.
                    TripLegBuilder legBuilder = (TripLegBuilder) originalLeg.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    legBuilder.copyOnWrite();
                    Protobuf.INSTANCE.schemaFor((Class) legBuilder.instance.getClass()).mergeFrom(legBuilder.instance, originalLeg);
                    // Removes from the end down to firstReplacedGroup, so each remove targets the
                    // current last group and indices never shift. Example: 5 groups and
                    // firstReplacedGroup 2 remove indices 4, 3 and 2 in that order.
                    for (int remaining = originalLeg.stepGroups.size(); remaining > firstReplacedGroup; remaining--) {
                        legBuilder.copyOnWrite();
                        TripLeg trimmedLeg = (TripLeg) legBuilder.instance;
                        if (!trimmedLeg.stepGroups.isModifiable()) {
                            trimmedLeg.stepGroups = GeneratedMessageLite.mutableCopy(trimmedLeg.stepGroups);
                        }
                        trimmedLeg.stepGroups.remove(remaining - 1);
                    }
                    // Each tail group is copied with its steps cleared, refilled with re-indexed
                    // steps and appended. Tail groups therefore follow the kept original groups in
                    // their tail order.
                    for (int groupIndex = 0; groupIndex < tailLeg.stepGroups.size(); groupIndex++) {
                        TripStep tailGroup = tailLeg.stepGroups.get(groupIndex);
                        TripStepBuilder groupBuilder = (TripStepBuilder) tailGroup.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                        groupBuilder.copyOnWrite();
                        Protobuf.INSTANCE.schemaFor((Class) groupBuilder.instance.getClass()).mergeFrom(groupBuilder.instance, tailGroup);
                        // Steps are cleared so they can be re-added with shifted point indices
                        // and, for the first group, after a prepended walk step.
                        groupBuilder.copyOnWrite();
                        ((TripStep) groupBuilder.instance).steps = TripStep.emptyProtobufList();
                        // Only the first tail group can receive the original walk step, and only
                        // when both sides began with a walk.
                        if (groupIndex == 0) {
                            if (extraWalkMerged) {
                                // Prepend the original walk step, stretched over the gap to the tail's start.
                                Step walkStep = replacedGroup.steps.get(0);
                                StepBuilder walkStepBuilder = (StepBuilder) walkStep.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                                walkStepBuilder.copyOnWrite();
                                Protobuf.INSTANCE.schemaFor((Class) walkStepBuilder.instance.getClass()).mergeFrom(walkStepBuilder.instance, walkStep);
                                // The gap, truncated to int, becomes the walk step's own origin
                                // value.
                                int gapValue = (int) routeDistance.distance;
                                RouteDetails groupDetails = ((TripStep) groupBuilder.instance).details;
                                if (groupDetails == null) {
                                    groupDetails = RouteDetails.DEFAULT_INSTANCE;
                                }
                                Origin origin = groupDetails.origin;
                                if (origin == null) {
                                    origin = Origin.DEFAULT_INSTANCE;
                                }
                                int groupValue = origin.value;
                                Category category = groupDetails.category;
                                if (category == null) {
                                    category = Category.DEFAULT_INSTANCE;
                                }
                                int groupSeconds = category.value;
                                // Scales the gap by the first tail group's values as gap /
                                // (groupSeconds / groupValue). Example: gap 50, groupSeconds 600
                                // and groupValue 300 give 50 / 2.0 = 25. A groupSeconds of 0 makes
                                // the divisor 0.0, and the cast then yields Integer.MAX_VALUE for
                                // a positive gap.
                                int gapSeconds = (int) (gapValue / ((double) groupSeconds / groupValue));
                                RouteDetails walkDetails = ((Step) walkStepBuilder.instance).details;
                                if (walkDetails == null) {
                                    walkDetails = RouteDetails.DEFAULT_INSTANCE;
                                }
                                // The walk step keeps all its original fields, except that its
                                // origin value becomes the gap and its departure time is set from
                                // gapSeconds.
                                RouteDetailsBuilder walkDetailsBuilder = (RouteDetailsBuilder) walkDetails.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                                walkDetailsBuilder.copyOnWrite();
                                Protobuf.INSTANCE.schemaFor((Class) walkDetailsBuilder.instance.getClass()).mergeFrom(walkDetailsBuilder.instance, walkDetails);
                                Origin walkOrigin = ((RouteDetails) walkDetailsBuilder.instance).origin;
                                if (walkOrigin == null) {
                                    walkOrigin = Origin.DEFAULT_INSTANCE;
                                }
                                OriginBuilder walkOriginBuilder = (OriginBuilder) walkOrigin.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                                walkOriginBuilder.copyOnWrite();
                                Protobuf.INSTANCE.schemaFor((Class) walkOriginBuilder.instance.getClass()).mergeFrom(walkOriginBuilder.instance, walkOrigin);
                                walkOriginBuilder.copyOnWrite();
                                Origin updatedWalkOrigin = (Origin) walkOriginBuilder.instance;
                                // The presence bit is set alongside the value, as with every field
                                // written directly on an instance in this method.
                                updatedWalkOrigin.bitField0 |= 1;
                                updatedWalkOrigin.value = gapValue;
                                walkDetailsBuilder.copyOnWrite();
                                RouteDetails updatedWalkDetails = (RouteDetails) walkDetailsBuilder.instance;
                                updatedWalkDetails.origin = (Origin) walkOriginBuilder.build();
                                updatedWalkDetails.bitField0 |= 4;
                                // Passes the walk's share of time to DepartureTimeSetter on the
                                // details builder before that builder is built.
                                DepartureTimeSetter.setDepartureTime(walkDetailsBuilder, gapSeconds);
                                walkStepBuilder.copyOnWrite();
                                Step updatedWalkStep = (Step) walkStepBuilder.instance;
                                updatedWalkStep.details = (RouteDetails) walkDetailsBuilder.build();
                                updatedWalkStep.bitField0_ |= 2;
                                // The first tail group's own totals are extended by the gap so the
                                // group also covers the prepended walk.
                                RouteDetails currentGroupDetails = ((TripStep) groupBuilder.instance).details;
                                if (currentGroupDetails == null) {
                                    currentGroupDetails = RouteDetails.DEFAULT_INSTANCE;
                                }
                                RouteDetailsBuilder groupDetailsBuilder = (RouteDetailsBuilder) currentGroupDetails.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                                groupDetailsBuilder.copyOnWrite();
                                Protobuf.INSTANCE.schemaFor((Class) groupDetailsBuilder.instance.getClass()).mergeFrom(groupDetailsBuilder.instance, currentGroupDetails);
                                // Example: groupValue 300 and gap 50 store 350. With the figures
                                // above, the departure time is set from 600 + 25 = 625.
                                int extendedValue = gapValue + groupValue;
                                Origin groupOrigin = ((RouteDetails) groupDetailsBuilder.instance).origin;
                                if (groupOrigin == null) {
                                    groupOrigin = Origin.DEFAULT_INSTANCE;
                                }
                                OriginBuilder groupOriginBuilder = (OriginBuilder) groupOrigin.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                                groupOriginBuilder.copyOnWrite();
                                Protobuf.INSTANCE.schemaFor((Class) groupOriginBuilder.instance.getClass()).mergeFrom(groupOriginBuilder.instance, groupOrigin);
                                groupOriginBuilder.copyOnWrite();
                                Origin updatedGroupOrigin = (Origin) groupOriginBuilder.instance;
                                updatedGroupOrigin.bitField0 |= 1;
                                updatedGroupOrigin.value = extendedValue;
                                groupDetailsBuilder.copyOnWrite();
                                RouteDetails updatedGroupDetails = (RouteDetails) groupDetailsBuilder.instance;
                                updatedGroupDetails.origin = (Origin) groupOriginBuilder.build();
                                updatedGroupDetails.bitField0 |= 4;
                                // The group's departure time passed to DepartureTimeSetter also
                                // grows by the walk's share of time.
                                DepartureTimeSetter.setDepartureTime(groupDetailsBuilder, groupSeconds + gapSeconds);
                                groupBuilder.copyOnWrite();
                                TripStep detailsTarget = (TripStep) groupBuilder.instance;
                                detailsTarget.details = (RouteDetails) groupDetailsBuilder.build();
                                detailsTarget.bitField0 |= 2;
                                groupBuilder.copyOnWrite();
                                TripStep walkTarget = (TripStep) groupBuilder.instance;
                                if (!walkTarget.steps.isModifiable()) {
                                    walkTarget.steps = GeneratedMessageLite.mutableCopy(walkTarget.steps);
                                }
                                // Added while steps is still empty, so the walk step becomes the
                                // group's first step, ahead of the tail's own steps. Its point
                                // index still refers to the original walk's start, which the extra
                                // kept point keeps within the merged span.
                                walkTarget.steps.add((Step) walkStepBuilder.build());
                            }
                        }
                        // Copies every tail step, shifting its point index past the kept prefix.
                        for (int stepIndex = 0; stepIndex < tailGroup.steps.size(); stepIndex++) {
                            Step tailStep = tailGroup.steps.get(stepIndex);
                            StepBuilder stepBuilder = (StepBuilder) tailStep.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                            stepBuilder.copyOnWrite();
                            Protobuf.INSTANCE.schemaFor((Class) stepBuilder.instance.getClass()).mergeFrom(stepBuilder.instance, tailStep);
                            // Tail point i sits at merged index keptPointCount + i, because the
                            // kept prefix comes first and tail point 0 follows it. Example: with
                            // 40 kept points, a tail step at point 3 moves to 43.
                            int pointIndex = ((Step) stepBuilder.instance).pointIndex + keptPointCount;
                            // An index past the end of the merged span is clamped to the span's
                            // last point after the MEDIUM-level call, so every step stays inside
                            // the span.
                            if (pointIndex >= Math.min(((TransitTextSpan) routeDistance.spanBuilder.instance).text.size(), ((TransitTextSpan) routeDistance.spanBuilder.instance).label.size())) {
                                com.google.common.h.c_2.b.a(com.google.common.h.w.MEDIUM);
                                int tailPointIndex = ((Step) stepBuilder.instance).pointIndex;
                                ((TransitTextSpan) routeDistance.spanBuilder.instance).text.size();
                                ((TransitTextSpan) routeDistance.spanBuilder.instance).label.size();
                                pointIndex = Math.min(((TransitTextSpan) routeDistance.spanBuilder.instance).text.size(), ((TransitTextSpan) routeDistance.spanBuilder.instance).label.size()) - 1;
                            }
                            stepBuilder.copyOnWrite();
                            Step updatedStep = (Step) stepBuilder.instance;
                            // Both the presence bit and the shifted index are written, replacing
                            // the tail's own index.
                            updatedStep.bitField0_ |= 4096;
                            updatedStep.pointIndex = pointIndex;
                            groupBuilder.copyOnWrite();
                            TripStep stepTarget = (TripStep) groupBuilder.instance;
                            if (!stepTarget.steps.isModifiable()) {
                                stepTarget.steps = GeneratedMessageLite.mutableCopy(stepTarget.steps);
                            }
                            stepTarget.steps.add((Step) stepBuilder.build());
                        }
                        // Appended after the trimmed original groups.
                        legBuilder.copyOnWrite();
                        TripLeg groupTarget = (TripLeg) legBuilder.instance;
                        if (!groupTarget.stepGroups.isModifiable()) {
                            groupTarget.stepGroups = GeneratedMessageLite.mutableCopy(groupTarget.stepGroups);
                        }
                        groupTarget.stepGroups.add((TripStep) groupBuilder.build());
                    }
                    // The merged trip info keeps every field of the original, including its
                    // labelIndex, but its legs are replaced by the single merged leg.
                    TripInfoProto originalInfo = originalDetails.tripInfo;
                    TripInfoBuilder tripInfoBuilder = (TripInfoBuilder) originalInfo.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    tripInfoBuilder.copyOnWrite();
                    Protobuf.INSTANCE.schemaFor((Class) tripInfoBuilder.instance.getClass()).mergeFrom(tripInfoBuilder.instance, originalInfo);
                    tripInfoBuilder.copyOnWrite();
                    ((TripInfoProto) tripInfoBuilder.instance).legs = TripInfoProto.emptyProtobufList();
                    tripInfoBuilder.copyOnWrite();
                    TripInfoProto legTarget = (TripInfoProto) tripInfoBuilder.instance;
                    if (!legTarget.legs.isModifiable()) {
                        legTarget.legs = GeneratedMessageLite.mutableCopy(legTarget.legs);
                    }
                    legTarget.legs.add((TripLeg) legBuilder.build());
                    TripInfoProto tailInfo = tailDetails.tripInfo;
                    // Trip-level timing starts from the original's and is then overwritten from
                    // the tail.
                    RouteDetails tripDetails = ((TripInfoProto) tripInfoBuilder.instance).details;
                    if (tripDetails == null) {
                        tripDetails = RouteDetails.DEFAULT_INSTANCE;
                    }
                    RouteDetailsBuilder tripDetailsBuilder = (RouteDetailsBuilder) tripDetails.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    tripDetailsBuilder.copyOnWrite();
                    Protobuf.INSTANCE.schemaFor((Class) tripDetailsBuilder.instance.getClass()).mergeFrom(tripDetailsBuilder.instance, tripDetails);
                    Timing timing = ((RouteDetails) tripDetailsBuilder.instance).timing;
                    if (timing == null) {
                        timing = Timing.DEFAULT_INSTANCE;
                    }
                    TimingBuilder timingBuilder = (TimingBuilder) timing.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    timingBuilder.copyOnWrite();
                    Protobuf.INSTANCE.schemaFor((Class) timingBuilder.instance.getClass()).mergeFrom(timingBuilder.instance, timing);
                    // Read from the tail trip info's details, the trip-level counterpart of the
                    // details being rebuilt here.
                    RouteDetails tailTripDetails = tailInfo.details;
                    if (tailTripDetails == null) {
                        tailTripDetails = RouteDetails.DEFAULT_INSTANCE;
                    }
                    // Bit 16 is the presence bit set together with timing when timing is assigned
                    // further down. This tests whether the tail's trip details carry timing.
                    if ((tailTripDetails.bitField0 & 16) == 16) {
                        Timing tailTiming = tailTripDetails.timing;
                        if (tailTiming == null) {
                            tailTiming = Timing.DEFAULT_INSTANCE;
                        }
                        // Arrival and departure are both copied from the tail's timing, replacing
                        // the original's. A missing TimeInfo becomes the default instance.
                        TimeInfo arrivalTime = tailTiming.arrivalTime;
                        if (arrivalTime == null) {
                            arrivalTime = TimeInfo.DEFAULT_INSTANCE;
                        }
                        timingBuilder.copyOnWrite();
                        Timing arrivalTarget = (Timing) timingBuilder.instance;
                        if (arrivalTime == null) {
                            throw new NullPointerException();
                        }
                        arrivalTarget.arrivalTime = arrivalTime;
                        arrivalTarget.bitField0 |= 32;
                        TimeInfo departureTime = tailTiming.departureTime;
                        if (departureTime == null) {
                            departureTime = TimeInfo.DEFAULT_INSTANCE;
                        }
                        timingBuilder.copyOnWrite();
                        Timing departureTarget = (Timing) timingBuilder.instance;
                        if (departureTime == null) {
                            throw new NullPointerException();
                        }
                        departureTarget.departureTime = departureTime;
                        departureTarget.bitField0 |= 2;
                        tripDetailsBuilder.copyOnWrite();
                        RouteDetails timingTarget = (RouteDetails) tripDetailsBuilder.instance;
                        timingTarget.timing = (Timing) timingBuilder.build();
                        timingTarget.bitField0 |= 16;
                        tripInfoBuilder.copyOnWrite();
                        TripInfoProto detailsTarget = (TripInfoProto) tripInfoBuilder.instance;
                        detailsTarget.details = (RouteDetails) tripDetailsBuilder.build();
                        detailsTarget.bitField0 |= 4;
                    } else {
                        // Without tail timing, estimate arrival as now plus the tail duration, rounded to the minute.
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(departureTimeSetter.clock.currentTimeMillis());
                        Category tailCategory = tailTripDetails.category;
                        // Example: now 1000 s and a tail category value of 100 give 1000 + 100 +
                        // 30 = 1130, and subtracting 1130 % 60 = 50 leaves 1080. Adding 30 before
                        // truncating rounds 1100 to the nearest minute.
                        long unrounded = seconds + (((long) (tailCategory == null ? Category.DEFAULT_INSTANCE : tailCategory).value) + 30);
                        long roundedSeconds = unrounded - (unrounded % 60);
                        // Only the arrival is replaced, with both timestamp and display seconds
                        // set to the rounded value. The departure time stays as copied from the
                        // original.
                        TimeInfo currentArrival = ((Timing) timingBuilder.instance).arrivalTime;
                        if (currentArrival == null) {
                            currentArrival = TimeInfo.DEFAULT_INSTANCE;
                        }
                        TimeInfoBuilder timeInfoBuilder = (TimeInfoBuilder) currentArrival.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                        timeInfoBuilder.copyOnWrite();
                        Protobuf.INSTANCE.schemaFor((Class) timeInfoBuilder.instance.getClass()).mergeFrom(timeInfoBuilder.instance, currentArrival);
                        timeInfoBuilder.copyOnWrite();
                        TimeInfo timestampTarget = (TimeInfo) timeInfoBuilder.instance;
                        timestampTarget.bitField0 |= 1;
                        timestampTarget.timestampSeconds = roundedSeconds;
                        timeInfoBuilder.copyOnWrite();
                        TimeInfo displayTarget = (TimeInfo) timeInfoBuilder.instance;
                        displayTarget.bitField0 |= 16;
                        displayTarget.displaySeconds = roundedSeconds;
                        timingBuilder.copyOnWrite();
                        Timing arrivalTarget = (Timing) timingBuilder.instance;
                        arrivalTarget.arrivalTime = (TimeInfo) timeInfoBuilder.build();
                        arrivalTarget.bitField0 |= 32;
                        tripDetailsBuilder.copyOnWrite();
                        RouteDetails timingTarget = (RouteDetails) tripDetailsBuilder.instance;
                        timingTarget.timing = (Timing) timingBuilder.build();
                        timingTarget.bitField0 |= 16;
                        tripInfoBuilder.copyOnWrite();
                        TripInfoProto detailsTarget = (TripInfoProto) tripInfoBuilder.instance;
                        detailsTarget.details = (RouteDetails) tripDetailsBuilder.build();
                        detailsTarget.bitField0 |= 4;
                    }
                    // Building the span here freezes the text and label lists filled above
                    // together with the trip info.
                    mergedDetails = new RouteDetails2((TripInfoProto) tripInfoBuilder.build(), (TransitTextSpan) routeDistance.spanBuilder.build());
                }
                // Both branches continue here: the merged trip info and span are written into a
                // copy of the current response's route details.
                TransitRouteDetailsBuilder transitRouteDetailsBuilder = (TransitRouteDetailsBuilder) transitRouteDetails.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                transitRouteDetailsBuilder.copyOnWrite();
                Protobuf.INSTANCE.schemaFor((Class) transitRouteDetailsBuilder.instance.getClass()).mergeFrom(transitRouteDetailsBuilder.instance, transitRouteDetails);
                int mergedLabelIndex = mergedDetails.tripInfo.labelIndex;
                // Counts the trip infos in warnings that point at the merged labelIndex, stopping
                // at 2 because only more than one matters.
                int sharingCount = 0;
                for (TripInfoProto otherTripInfo : Collections.unmodifiableList(((TransitRouteDetails) transitRouteDetailsBuilder.instance).warnings)) {
                    if (otherTripInfo.labelIndex != mergedLabelIndex) {
                        continue;
                    }
                    sharingCount++;
                    if (sharingCount > 1) {
                        break;
                    }
                }
                if (sharingCount > 1) {
                    // The label is shared with another route, so append a new one instead of replacing it.
                    int newLabelIndex = ((TransitRouteDetails) transitRouteDetailsBuilder.instance).labels.size();
                    TransitTextSpan mergedSpan = mergedDetails.textSpan;
                    transitRouteDetailsBuilder.copyOnWrite();
                    TransitRouteDetails labelTarget = (TransitRouteDetails) transitRouteDetailsBuilder.instance;
                    if (mergedSpan == null) {
                        throw new NullPointerException();
                    }
                    if (!labelTarget.labels.isModifiable()) {
                        labelTarget.labels = GeneratedMessageLite.mutableCopy(labelTarget.labels);
                    }
                    labelTarget.labels.add(mergedSpan);
                    TripInfoProto mergedInfo = mergedDetails.tripInfo;
                    TripInfoBuilder relinkBuilder = (TripInfoBuilder) mergedInfo.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    relinkBuilder.copyOnWrite();
                    Protobuf.INSTANCE.schemaFor((Class) relinkBuilder.instance.getClass()).mergeFrom(relinkBuilder.instance, mergedInfo);
                    relinkBuilder.copyOnWrite();
                    TripInfoProto relinkTarget = (TripInfoProto) relinkBuilder.instance;
                    relinkTarget.bitField0 |= 64;
                    relinkTarget.labelIndex = newLabelIndex;
                    // The merged trip info is left unchanged; this copy, carrying the new index,
                    // is the one stored.
                    TripInfoProto relinkedInfo = (TripInfoProto) relinkBuilder.build();
                    transitRouteDetailsBuilder.copyOnWrite();
                    TransitRouteDetails warningTarget = (TransitRouteDetails) transitRouteDetailsBuilder.instance;
                    if (relinkedInfo == null) {
                        throw new NullPointerException();
                    }
                    if (!warningTarget.warnings.isModifiable()) {
                        warningTarget.warnings = GeneratedMessageLite.mutableCopy(warningTarget.warnings);
                    }
                    warningTarget.warnings.set(legIndex, relinkedInfo);
                } else {
                    // When the label is not shared, the trip info at legIndex and the label it
                    // names are both replaced in place. A labelIndex outside labels makes set
                    // throw IndexOutOfBoundsException.
                    TripInfoProto mergedInfo = mergedDetails.tripInfo;
                    transitRouteDetailsBuilder.copyOnWrite();
                    TransitRouteDetails warningTarget = (TransitRouteDetails) transitRouteDetailsBuilder.instance;
                    if (mergedInfo == null) {
                        throw new NullPointerException();
                    }
                    if (!warningTarget.warnings.isModifiable()) {
                        warningTarget.warnings = GeneratedMessageLite.mutableCopy(warningTarget.warnings);
                    }
                    warningTarget.warnings.set(legIndex, mergedInfo);
                    TransitTextSpan mergedSpan = mergedDetails.textSpan;
                    transitRouteDetailsBuilder.copyOnWrite();
                    TransitRouteDetails labelTarget = (TransitRouteDetails) transitRouteDetailsBuilder.instance;
                    if (mergedSpan == null) {
                        throw new NullPointerException();
                    }
                    if (!labelTarget.labels.isModifiable()) {
                        labelTarget.labels = GeneratedMessageLite.mutableCopy(labelTarget.labels);
                    }
                    labelTarget.labels.set(mergedLabelIndex, mergedSpan);
                }
                // Rebuilds the response from the inside out: first the search result with the new
                // route details, then the route segment with the new search result, each with its
                // presence bit set.
                TransitSearchResultBuilder transitSearchResultBuilder = (TransitSearchResultBuilder) transitSearchResult.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                transitSearchResultBuilder.copyOnWrite();
                Protobuf.INSTANCE.schemaFor((Class) transitSearchResultBuilder.instance.getClass()).mergeFrom(transitSearchResultBuilder.instance, transitSearchResult);
                transitSearchResultBuilder.copyOnWrite();
                TransitSearchResult updatedSearchResult = (TransitSearchResult) transitSearchResultBuilder.instance;
                updatedSearchResult.routeRequest = (TransitRouteDetails) transitRouteDetailsBuilder.build();
                updatedSearchResult.bitField0 |= 1;
                RouteSegmentBuilder2 routeSegmentBuilder2 = (RouteSegmentBuilder2) routeSegment.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                routeSegmentBuilder2.copyOnWrite();
                // The current response is copied, never edited; the new segment takes effect only
                // through the new Trip.
                Protobuf.INSTANCE.schemaFor((Class) routeSegmentBuilder2.instance.getClass()).mergeFrom(routeSegmentBuilder2.instance, routeSegment);
                routeSegmentBuilder2.copyOnWrite();
                RouteSegment2 updatedSegment = (RouteSegment2) routeSegmentBuilder2.instance;
                updatedSegment.segmentInfo = (TransitSearchResult) transitSearchResultBuilder.build();
                updatedSegment.bitField0 |= 1;
                RouteSegment2 mergedSegment = (RouteSegment2) routeSegmentBuilder2.build();
                // RouteTripBuilder carries over everything else of the current trip; only its
                // route data is swapped.
                RouteData mergedRouteData = new RouteData(mergedSegment);
                RouteTripBuilder routeTripBuilder = new RouteTripBuilder(currentTrip);
                routeTripBuilder.routeData = mergedRouteData;
                // The controller keeps its leg index. onTripUpdated is called only after setTrip,
                // so it runs with the merged trip in place.
                transitController.setTrip(new Trip(routeTripBuilder), transitController.legIndex, true);
                transitController.onTripUpdated();
                return;
            } else {
                // Reached when the tail has two or more groups more than the original.
                throw new IllegalArgumentException(String.valueOf("Tail path must not have more than 1 step group more than the original path"));
            }
        }
    }
}
