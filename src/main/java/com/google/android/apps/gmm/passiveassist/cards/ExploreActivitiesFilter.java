/*
 * Evaluates triggers on TimingInfo messages and builds pruned copies of them, using dotted path
 * names that start at EXPLORE_ACTIVITIES. matches first tests the message's own location. If that
 * fails, it walks activities, places, hours, segments and grouped viewport entries down to each
 * TransitRoute, and succeeds as soon as one routeSummary matches under the categorical_button_set
 * path. filter gates on the top-level location alone and returns null on failure; otherwise it
 * rebuilds the same tree level by level from the source message, with the Condition deciding only
 * whether each TransitRoute is kept. The class has no instance fields, so INSTANCE can be shared.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.maps.eval.EvalContext;
import com.google.maps.fuel.StopInfo2;
import com.google.maps.fuel.StopInfoBuilder2;
import com.google.maps.fuel.TransitSegmentList;
import com.google.maps.fuel.TransitSegmentListBuilder;
import com.google.maps.fuel.ViewportRequest;
import com.google.maps.fuel.ViewportRequestBuilder;
import com.google.maps.entity.LocationDetails;
import com.google.maps.entity.LocationDetailsBuilder;
import com.google.maps.entity.TransitRoute;
import com.google.maps.routing.summary.TripPlan;
import com.google.proto.client.content.ExploreActivity;
import com.google.proto.client.content.ExploreActivityBuilder;
import com.google.au.proto.ResultSummary;
import com.google.au.proto.ResultSummaryBuilder;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.au.proto.TimingInfo;
import com.google.proto.client.content.TimingInfoBuilder;

/**
 * A {@link ContentValidator} for {@code TimingInfo} messages.
 */
final class ExploreActivitiesFilter implements ContentValidator {

    /**
     * Single shared instance; with no instance fields, one object can serve all callers.
     */
    public static final ExploreActivitiesFilter INSTANCE = new ExploreActivitiesFilter();

    /**
     * Returns true if the top-level trigger matches. Otherwise it returns true if any categorical
     * button set reached through a grouped event card matches. A level that is null, has its
     * presence bit clear or holds a payload kind other than 4 contributes false.
     */
    @Override
    public final boolean matches(df message, TriggerEvaluator triggerEvaluator, EvalContext evalContext) {
        // Passing any other message type fails here with ClassCastException.
        TimingInfo validatedMessage = (TimingInfo) message;
        // A null location is evaluated as TripPlan.DEFAULT_INSTANCE; when this top-level trigger
        // matches, nested content is never examined and the method returns true.
        if (!triggerEvaluator.matches(validatedMessage.location == null ? TripPlan.DEFAULT_INSTANCE : validatedMessage.location, // trigger
                evalContext, "EXPLORE_ACTIVITIES")) {
            // Reached only after the top-level trigger fails; with no activities the loop does
            // nothing and the method returns false.
            for (ExploreActivity exploreActivity : validatedMessage.activities) {
                // Reset for each activity, but a true value returns at once, so no result carries
                // from one activity to the next.
                boolean answer = false;
                // The prefixes are rebuilt on every iteration yet always give the same strings.
                // This one is EXPLORE_ACTIVITIES.activity, and each level below appends one
                // segment, so the name finally evaluated is
                // EXPLORE_ACTIVITIES.activity.place.tactile_place.place_event_cards.event_card.grouped_event_card.button_set.categorical_button_set.
                String prefix = String.format("%s.%s", "EXPLORE_ACTIVITIES", "activity");
                for (ResultSummary resultSummary : exploreActivity.places) {
                    String placePrefix = String.format("%s.%s", prefix, "place");
                    // Result for a single place; it turns true only when a match propagates up
                    // through the breaks below.
                    boolean nestedAnswer = false;
                    // Bit 0x200 of flags decides whether details is looked at; with the bit clear
                    // the place yields false whatever details holds.
                    if ((0x200 & resultSummary.flags) != 0) {
                        RouteDetails routeDetails = resultSummary.details;
                        // A null details is evaluated as RouteDetails.DEFAULT_INSTANCE, so the
                        // hours loop runs without a null check.
                        if (routeDetails == null) {
                            routeDetails = RouteDetails.DEFAULT_INSTANCE;
                        }
                        String tactilePrefix = String.format("%s.%s", placePrefix, "tactile_place");
                        for (TransitSegmentList transitSegmentList : routeDetails.hours) {
                            String eventsPrefix = String.format("%s.%s", tactilePrefix, "place_event_cards");
                            // Set for one hours entry as soon as one of its segments matches; that
                            // breaks the segment loop and then, further down, the hours loop.
                            boolean nestedNestedNestedNestedAnswer = false;
                            for (StopInfo2 stopInfo : transitSegmentList.segments) {
                                String eventCardPrefix = String.format("%s.%s", eventsPrefix, "event_card");
                                // Stays false for any segment whose kind is not 4.
                                boolean nestedNestedNestedAnswer = false;
                                if (stopInfo.kind == 4) {
                                    nestedNestedNestedAnswer = false;
                                    // Inside this branch kind is 4, so payload is read as a
                                    // ViewportRequest.
                                    ViewportRequest viewportRequest = (stopInfo.kind == 4 ? (ViewportRequest) stopInfo.payload : ViewportRequest.DEFAULT_INSTANCE);
                                    String groupedPrefix = String.format("%s.%s", eventCardPrefix, "grouped_event_card");
                                    boolean nestedNestedAnswer = false;
                                    // Bit 0x20 of version gates the viewport the same way bit
                                    // 0x200 gates details.
                                    if ((0x20 & viewportRequest.version) != 0) {
                                        LocationDetails locationDetails = viewportRequest.viewport;
                                        // A null viewport is evaluated as
                                        // LocationDetails.DEFAULT_INSTANCE.
                                        if (locationDetails == null) {
                                            locationDetails = LocationDetails.DEFAULT_INSTANCE;
                                        }
                                        String buttonSetPrefix = String.format("%s.%s", groupedPrefix, "button_set");
                                        boolean nestedAnswer2 = false;
                                        // Bit 1 of bitField gates the TransitRoute in location;
                                        // with it clear the grouped card yields false.
                                        if ((1 & locationDetails.bitField) != 0) {
                                            TransitRoute transitRoute = locationDetails.location;
                                            if (transitRoute == null) {
                                                transitRoute = TransitRoute.DEFAULT_INSTANCE;
                                            }
                                            String categoricalPrefix = String.format("%s.%s", buttonSetPrefix, "categorical_button_set");
                                            // The only nested trigger evaluated. A null
                                            // routeSummary becomes TripPlan.DEFAULT_INSTANCE, and
                                            // the boolean is passed up unchanged through
                                            // nestedNestedAnswer and nestedNestedNestedAnswer.
                                            nestedAnswer2 = triggerEvaluator.matches(transitRoute.routeSummary == null ? TripPlan.DEFAULT_INSTANCE : transitRoute.routeSummary, evalContext, categoricalPrefix);
                                        }
                                        nestedNestedAnswer = nestedAnswer2;
                                    }
                                    nestedNestedNestedAnswer = nestedNestedAnswer;
                                }
                                // The first matching segment ends the scan of this hours entry.
                                if (nestedNestedNestedAnswer) {
                                    nestedNestedNestedNestedAnswer = true;
                                    break;
                                }
                            }
                            // Carries the match to the place and skips its remaining hours
                            // entries.
                            if (nestedNestedNestedNestedAnswer) {
                                nestedAnswer = true;
                                break;
                            }
                        }
                    }
                    if (nestedAnswer) {
                        answer = true;
                    }
                    // A match in any place returns true immediately, without visiting later places
                    // or activities.
                    if (answer) {
                        return true;
                    }
                }
            }
            // No nested trigger matched anywhere under the activities.
            return false;
        }
        // Reached only when the top-level trigger matched.
        return true;
    }

    /**
     * Returns null when the top-level Condition fails, even if a nested button set would match,
     * which differs from matches. Otherwise it returns a rebuilt TimingInfo in which each level is
     * copied from its source item and its child lists are refilled from the source in order. A
     * TransitRoute is kept only when its routeSummary satisfies the Condition under the
     * categorical_button_set path, and re-adding the LocationDetails around it does not depend on
     * that outcome.
     */
    @Override
    @f.a.a_2
    public final df filter(df message, Condition condition, EvalContext evalContext) {
        TimingInfo contents = (TimingInfo) message;
        // Top-level gate; a null location is evaluated as TripPlan.DEFAULT_INSTANCE.
        if (!condition.matches(contents.location == null ? TripPlan.DEFAULT_INSTANCE : contents.location, evalContext, "EXPLORE_ACTIVITIES")) {
            return null;
        } else {
            // Rebuild the message, dropping categorical button sets whose trigger does not match.
            TimingInfoBuilder builder = (TimingInfoBuilder) TimingInfo.DEFAULT_INSTANCE.a(br.e, null);
            // Every level of the rebuild follows this pattern: create a builder, pass its message
            // and the source item to the ds call, replace the child list, then rebuild each child
            // from the source item (the tmp variables), never from the copy.
            builder.G();
            ds.a.a(builder.b_3.getClass()).b(builder.b_3, contents);
            builder.G();
            TimingInfo timingInfo = (TimingInfo) builder.b_3;
            // Replaced before the loop, which appends one rebuilt activity per source activity.
            timingInfo.activities = TimingInfo.O();
            for (ExploreActivity tmpActivity : contents.activities) {
                String prefix = String.format("%s.%s", "EXPLORE_ACTIVITIES", "activity");
                // Per-activity copy, built the same way as the top-level one.
                ExploreActivityBuilder activityBuilder = (ExploreActivityBuilder) ExploreActivity.DEFAULT_INSTANCE.a(br.e, null);
                activityBuilder.G();
                ds.a.a(activityBuilder.b_3.getClass()).b(activityBuilder.b_3, tmpActivity);
                activityBuilder.G();
                ExploreActivity activity = (ExploreActivity) activityBuilder.b_3;
                activity.places = ExploreActivity.O();
                for (ResultSummary tmpPlace : tmpActivity.places) {
                    String placePrefix = String.format("%s.%s", prefix, "place");
                    ResultSummaryBuilder placeBuilder = (ResultSummaryBuilder) ResultSummary.DEFAULT_INSTANCE.a(br.e, null);
                    placeBuilder.G();
                    ds.a.a(placeBuilder.b_3.getClass()).b(placeBuilder.b_3, tmpPlace);
                    placeBuilder.G();
                    ResultSummary place = (ResultSummary) placeBuilder.b_3;
                    // details and bit 0x200 are cleared together on the copy and set together only
                    // when rebuilt details are attached near the end of this place, keeping the
                    // flag in step with the field.
                    place.details = null;
                    place.flags = place.flags & (~0x200);
                    // The source place decides whether to descend; without bit 0x200 the copy ends
                    // up with neither details nor the flag.
                    if ((0x200 & tmpPlace.flags) != 0) {
                        RouteDetails tmpDetails = tmpPlace.details;
                        // A null details under a set bit is rebuilt from
                        // RouteDetails.DEFAULT_INSTANCE, so the copy can end up with details built
                        // from the default instance rather than none.
                        if (tmpDetails == null) {
                            tmpDetails = RouteDetails.DEFAULT_INSTANCE;
                        }
                        String tmpTacticalPrefix = String.format("%s.%s", placePrefix, "tactile_place");
                        RouteDetailsBuilder routeDetailsBuilder = (RouteDetailsBuilder) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
                        routeDetailsBuilder.G();
                        ds.a.a(routeDetailsBuilder.b_3.getClass()).b(routeDetailsBuilder.b_3, tmpDetails);
                        routeDetailsBuilder.G();
                        RouteDetails routeDetails = (RouteDetails) routeDetailsBuilder.b_3;
                        // hours is replaced and refilled with one rebuilt entry per source entry;
                        // segments is handled the same way for each hours entry.
                        routeDetails.hours = RouteDetails.O();
                        for (TransitSegmentList tmpEvents : tmpDetails.hours) {
                            String tmpEventsPrefix = String.format("%s.%s", tmpTacticalPrefix, "place_event_cards");
                            TransitSegmentListBuilder eventsBuilder = (TransitSegmentListBuilder) TransitSegmentList.DEFAULT_INSTANCE.a(br.e, null);
                            eventsBuilder.G();
                            ds.a.a(eventsBuilder.b_3.getClass()).b(eventsBuilder.b_3, tmpEvents);
                            eventsBuilder.G();
                            TransitSegmentList events = (TransitSegmentList) eventsBuilder.b_3;
                            events.segments = TransitSegmentList.O();
                            for (StopInfo2 tmpStop : tmpEvents.segments) {
                                String tmpEventCardPrefix = String.format("%s.%s", tmpEventsPrefix, "event_card");
                                StopInfoBuilder2 stopBuilder = (StopInfoBuilder2) StopInfo2.DEFAULT_INSTANCE.a(br.e, null);
                                stopBuilder.G();
                                ds.a.a(stopBuilder.b_3.getClass()).b(stopBuilder.b_3, tmpStop);
                                stopBuilder.G();
                                StopInfo2 stopInfo = (StopInfo2) stopBuilder.b_3;
                                // Payload case 4 holds a grouped event card.
                                if (stopInfo.kind == 4) {
                                    // Any kind-4 payload is first dropped from the copy and
                                    // restored at the bottom of the branch below with a rebuilt
                                    // ViewportRequest; stops of other kinds keep the payload they
                                    // were copied with.
                                    stopInfo.kind = 0;
                                    stopInfo.payload = null;
                                }
                                // Tests the source stop, because the copy's kind was just reset to
                                // 0.
                                if (tmpStop.kind == 4) {
                                    ViewportRequest tmpViewport = (tmpStop.kind == 4 ? (ViewportRequest) tmpStop.payload : ViewportRequest.DEFAULT_INSTANCE);
                                    String tmpGroupedEventPrefix = String.format("%s.%s", tmpEventCardPrefix, "grouped_event_card");
                                    ViewportRequestBuilder viewportBuilder = (ViewportRequestBuilder) ViewportRequest.DEFAULT_INSTANCE.a(br.e, null);
                                    viewportBuilder.G();
                                    ds.a.a(viewportBuilder.b_3.getClass()).b(viewportBuilder.b_3, tmpViewport);
                                    viewportBuilder.G();
                                    ViewportRequest viewportRequest = (ViewportRequest) viewportBuilder.b_3;
                                    // viewport and bit 0x20 are cleared together here and restored
                                    // together below.
                                    viewportRequest.viewport = null;
                                    viewportRequest.version = viewportRequest.version & (~0x20);
                                    // The source viewport decides whether to descend; without bit
                                    // 0x20 the rebuilt grouped card has no viewport.
                                    if ((0x20 & tmpViewport.version) != 0) {
                                        LocationDetails tmpLocationDetails = tmpViewport.viewport;
                                        if (tmpLocationDetails == null) {
                                            tmpLocationDetails = LocationDetails.DEFAULT_INSTANCE;
                                        }
                                        String tmpButtonSetPrefix = String.format("%s.%s", tmpGroupedEventPrefix, "button_set");
                                        LocationDetailsBuilder locationDetailsBuilder = (LocationDetailsBuilder) LocationDetails.DEFAULT_INSTANCE.a(br.e, null);
                                        locationDetailsBuilder.G();
                                        ds.a.a(locationDetailsBuilder.b_3.getClass()).b(locationDetailsBuilder.b_3, tmpLocationDetails);
                                        locationDetailsBuilder.G();
                                        LocationDetails locationDetails = (LocationDetails) locationDetailsBuilder.b_3;
                                        // location and bit 1 are cleared so that the TransitRoute
                                        // comes back only on a Condition match; the rest of
                                        // LocationDetails is kept either way.
                                        locationDetails.location = null;
                                        locationDetails.bitField = locationDetails.bitField & (~1);
                                        if ((1 & tmpLocationDetails.bitField) != 0) {
                                            TransitRoute tmpTransitRoute = tmpLocationDetails.location;
                                            if (tmpTransitRoute == null) {
                                                tmpTransitRoute = TransitRoute.DEFAULT_INSTANCE;
                                            }
                                            // Keeps the source TransitRoute whole or drops it,
                                            // with no pruning inside it. Example: if the
                                            // categorical_button_set Condition holds, the copy's
                                            // location is the source route and bitField gains bit
                                            // 1; if not, location stays null and bit 1 stays
                                            // clear. A null source route is evaluated and, on a
                                            // match, attached as TransitRoute.DEFAULT_INSTANCE.
                                            TransitRoute transitRoute = condition.matches(tmpTransitRoute.routeSummary == null ? TripPlan.DEFAULT_INSTANCE : tmpTransitRoute.routeSummary, evalContext, String.format("%s.%s", tmpButtonSetPrefix, "categorical_button_set")) ? tmpTransitRoute : null;
                                            if (transitRoute != null) {
                                                // Re-attaches the kept route on the builder's
                                                // message together with bit 1.
                                                locationDetailsBuilder.G();
                                                LocationDetails locationDetails1 = (LocationDetails) locationDetailsBuilder.b_3;
                                                if (transitRoute == null) {
                                                    throw new NullPointerException();
                                                }
                                                locationDetails1.location = transitRoute;
                                                locationDetails1.bitField = locationDetails1.bitField | 1;
                                            }
                                        }
                                        // The rebuilt LocationDetails goes back into the viewport
                                        // copy with bit 0x20 whether or not its route was kept.
                                        LocationDetails locationDetails1 = (LocationDetails) locationDetailsBuilder.L();
                                        if (locationDetails1 != null) {
                                            viewportBuilder.G();
                                            ViewportRequest viewportRequest1 = (ViewportRequest) viewportBuilder.b_3;
                                            if (locationDetails1 == null) {
                                                throw new NullPointerException();
                                            }
                                            viewportRequest1.viewport = locationDetails1;
                                            viewportRequest1.version = viewportRequest1.version | 0x20;
                                        }
                                    }
                                    // The rebuilt ViewportRequest becomes the kind-4 payload
                                    // again, undoing the clearing at the top of this stop.
                                    ViewportRequest viewportRequest2 = (ViewportRequest) viewportBuilder.L();
                                    if (viewportRequest2 != null) {
                                        stopBuilder.G();
                                        StopInfo2 stopInfo2 = (StopInfo2) stopBuilder.b_3;
                                        if (viewportRequest2 == null) {
                                            throw new NullPointerException();
                                        }
                                        stopInfo2.payload = viewportRequest2;
                                        stopInfo2.kind = 4;
                                    }
                                }
                                // Each stop is appended in source order, grouped or not, so the
                                // segment list keeps its order.
                                StopInfo2 stopInfo1 = (StopInfo2) stopBuilder.L();
                                if (stopInfo1 != null) {
                                    eventsBuilder.G();
                                    TransitSegmentList transitSegmentList = (TransitSegmentList) eventsBuilder.b_3;
                                    if (stopInfo1 == null) {
                                        throw new NullPointerException();
                                    }
                                    if (!transitSegmentList.segments.a()) {
                                        transitSegmentList.segments = bk.a(transitSegmentList.segments);
                                    }
                                    transitSegmentList.segments.add(stopInfo1);
                                }
                            }
                            // Each rebuilt hours entry is appended in source order.
                            TransitSegmentList transitSegmentList = (TransitSegmentList) eventsBuilder.L();
                            if (transitSegmentList != null) {
                                routeDetailsBuilder.G();
                                RouteDetails routeDetails1 = (RouteDetails) routeDetailsBuilder.b_3;
                                if (transitSegmentList == null) {
                                    throw new NullPointerException();
                                }
                                if (!routeDetails1.hours.a()) {
                                    routeDetails1.hours = bk.a(routeDetails1.hours);
                                }
                                routeDetails1.hours.add(transitSegmentList);
                            }
                        }
                        // Rebuilt details go back with bit 0x200, restoring what was cleared at
                        // the start of this place.
                        RouteDetails routeDetails2 = (RouteDetails) routeDetailsBuilder.L();
                        if (routeDetails2 != null) {
                            placeBuilder.G();
                            ResultSummary resultSummary = (ResultSummary) placeBuilder.b_3;
                            if (routeDetails2 == null) {
                                throw new NullPointerException();
                            }
                            resultSummary.details = routeDetails2;
                            resultSummary.flags = resultSummary.flags | 0x200;
                        }
                    }
                    // Each rebuilt place is appended to the activity copy in source order.
                    ResultSummary resultSummary = (ResultSummary) placeBuilder.L();
                    if (resultSummary != null) {
                        activityBuilder.G();
                        ExploreActivity exploreActivity = (ExploreActivity) activityBuilder.b_3;
                        if (resultSummary == null) {
                            throw new NullPointerException();
                        }
                        if (!exploreActivity.places.a()) {
                            exploreActivity.places = bk.a(exploreActivity.places);
                        }
                        exploreActivity.places.add(resultSummary);
                    }
                }
                // Each rebuilt activity is appended to the top-level copy in source order.
                ExploreActivity exploreActivity1 = (ExploreActivity) activityBuilder.L();
                if (exploreActivity1 != null) {
                    builder.G();
                    TimingInfo timingInfo1 = (TimingInfo) builder.b_3;
                    if (exploreActivity1 == null) {
                        throw new NullPointerException();
                    }
                    if (!timingInfo1.activities.a()) {
                        timingInfo1.activities = bk.a(timingInfo1.activities);
                    }
                    timingInfo1.activities.add(exploreActivity1);
                }
            }
            // The top-level builder's result, cast back to TimingInfo.
            return (TimingInfo) builder.L();
        }
    }
}
