/*
 * Filters and tests an ItemList of event cards against conditions keyed by
 * "MAJOR_EVENT_TRANSIT_CARDS" and by dotted paths built beneath that key. filterEvents evaluates
 * the list's location first and returns null on a miss. On a hit it rebuilds every entry, segment,
 * grouped card and button set from its source. At each level the nested field is cleared and then
 * set again from the rebuilt child, so only a categorical button set that passes its condition
 * keeps its route. hasEvents follows the same path read-only and reports whether any of those
 * conditions holds.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.ag.MessageLite;
import com.google.ag.Protobuf;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.au.proto.ItemList;
import com.google.au.proto.ItemListBuilder;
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

import java.util.Iterator;

/**
 * Its only field is INSTANCE, so calls through that shared object do not affect one another.
 */
final class TransitCardsHandler implements ContentValidator {
    public static final TransitCardsHandler INSTANCE = new TransitCardsHandler();

    /**
     * Returns a copy of the list in which only the categorical button sets whose condition matches are kept,
     * or null when the list's own condition does not match.
     */
    @Override
    @f.a.a_2
    public final MessageLite filterEvents(MessageLite messageLite, Condition condition, EvalContext evalContext) {
        // The cast requires an ItemList; any other message type throws ClassCastException.
        ItemList itemList = (ItemList) messageLite;
        TripPlan location = itemList.location;
        // An absent location falls back to TripPlan.DEFAULT_INSTANCE, so matches is never given
        // null.
        if (location == null) {
            location = TripPlan.DEFAULT_INSTANCE;
        }
        // When this top-level check fails, the method returns null at once and no nested condition
        // is evaluated.
        if (condition.matches(location, evalContext, "MAJOR_EVENT_TRANSIT_CARDS")) {
            bl builder = (bl) ItemList.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
            builder.G();
            GeneratedMessageLite itemListInstance = builder.b_3;
            Protobuf.INSTANCE.schemaFor(itemListInstance.getClass()).b(itemListInstance, itemList);
            ItemListBuilder itemListBuilder = (ItemListBuilder) builder;
            itemListBuilder.G();
            ((ItemList) itemListBuilder.b_3).entries = ItemList.O();
            for (TransitSegmentList entry : itemList.entries) {
                // The path is "MAJOR_EVENT_TRANSIT_CARDS.event_card" and is the same for each
                // entry.
                String entryPath = String.format("%s.%s", new Object[]{"MAJOR_EVENT_TRANSIT_CARDS", "event_card"});
                bl entryBuilder = (bl) TransitSegmentList.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
                entryBuilder.G();
                GeneratedMessageLite entryInstance = entryBuilder.b_3;
                Protobuf.INSTANCE.schemaFor(entryInstance.getClass()).b(entryInstance, entry);
                TransitSegmentListBuilder transitSegmentListBuilder = (TransitSegmentListBuilder) entryBuilder;
                transitSegmentListBuilder.G();
                ((TransitSegmentList) transitSegmentListBuilder.b_3).segments = TransitSegmentList.O();
                for (StopInfo2 segment : entry.segments) {
                    // With the repeated suffix, this gives
                    // "MAJOR_EVENT_TRANSIT_CARDS.event_card.event_card".
                    String segmentPath = String.format("%s.%s", new Object[]{entryPath, "event_card"});
                    bl segmentBuilder = (bl) StopInfo2.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
                    segmentBuilder.G();
                    GeneratedMessageLite segmentInstance = segmentBuilder.b_3;
                    Protobuf.INSTANCE.schemaFor(segmentInstance.getClass()).b(segmentInstance, segment);
                    StopInfoBuilder2 stopInfoBuilder2 = (StopInfoBuilder2) segmentBuilder;
                    stopInfoBuilder2.G();
                    StopInfo2 stopInfo2 = (StopInfo2) stopInfoBuilder2.b_3;
                    // The copied kind-4 payload is removed first. The grouped card returns only at
                    // the payload assignment below, after its button set has been filtered.
                    if (stopInfo2.kind == 4) {
                        stopInfo2.kind = 0;
                        stopInfo2.payload = null;
                    }
                    // kind is taken from the source segment, since the working copy has already
                    // been reset to kind 0.
                    int kind = segment.kind;
                    if (kind == 4) {
                        ViewportRequest groupedCard;
                        if (kind == 4) {
                            // Under kind 4 the payload is treated as a ViewportRequest.
                            groupedCard = (ViewportRequest) segment.payload;
                        } else {
                            groupedCard = ViewportRequest.DEFAULT_INSTANCE;
                        }
                        String groupedCardPath = String.format("%s.%s", new Object[]{segmentPath, "grouped_event_card"});
                        bl groupedCardBuilder = (bl) ViewportRequest.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
                        groupedCardBuilder.G();
                        GeneratedMessageLite groupedCardInstance = groupedCardBuilder.b_3;
                        Protobuf.INSTANCE.schemaFor(groupedCardInstance.getClass()).b(groupedCardInstance, groupedCard);
                        ViewportRequestBuilder viewportRequestBuilder = (ViewportRequestBuilder) groupedCardBuilder;
                        viewportRequestBuilder.G();
                        ViewportRequest viewportRequest = (ViewportRequest) viewportRequestBuilder.b_3;
                        // The viewport is nulled, and -33 equals ~32, which clears bit 32 alone.
                        // The source's bit 32 is tested next, and that bit is set again when the
                        // button set is reattached.
                        viewportRequest.viewport = null;
                        viewportRequest.version &= -33;
                        // When the source grouped card lacks bit 32, no button set is rebuilt, and
                        // the result's grouped card has no viewport.
                        if ((groupedCard.version & 32) == 32) {
                            LocationDetails locationDetails = groupedCard.viewport;
                            if (locationDetails == null) {
                                locationDetails = LocationDetails.DEFAULT_INSTANCE;
                            }
                            String buttonSetPath = String.format("%s.%s", new Object[]{groupedCardPath, "button_set"});
                            bl buttonSetBuilder = (bl) LocationDetails.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
                            buttonSetBuilder.G();
                            GeneratedMessageLite buttonSetInstance = buttonSetBuilder.b_3;
                            Protobuf.INSTANCE.schemaFor(buttonSetInstance.getClass()).b(buttonSetInstance, locationDetails);
                            LocationDetailsBuilder locationDetailsBuilder = (LocationDetailsBuilder) buttonSetBuilder;
                            locationDetailsBuilder.G();
                            LocationDetails locationDetails2 = (LocationDetails) locationDetailsBuilder.b_3;
                            // The mask -2 equals ~1, which clears bit 1 along with location. Both
                            // are set again below only after a match.
                            locationDetails2.location = null;
                            locationDetails2.bitField &= -2;
                            // Only when bit 1 is set on the source is there a categorical button
                            // set to test.
                            if ((locationDetails.bitField & 1) != 0) {
                                TransitRoute transitRoute = locationDetails.location;
                                if (transitRoute == null) {
                                    transitRoute = TransitRoute.DEFAULT_INSTANCE;
                                }
                                // Traced through the format calls, this is
                                // "MAJOR_EVENT_TRANSIT_CARDS.event_card.event_card.grouped_event_card.button_set.categorical_button_set".
                                String categoricalPath = String.format("%s.%s", new Object[]{buttonSetPath, "categorical_button_set"});
                                TripPlan routeSummary = transitRoute.routeSummary;
                                if (routeSummary == null) {
                                    routeSummary = TripPlan.DEFAULT_INSTANCE;
                                }
                                // The condition is applied to routeSummary, or
                                // TripPlan.DEFAULT_INSTANCE when it is absent. A miss nulls
                                // transitRoute, so the location stays cleared.
                                if (!condition.matches(routeSummary, evalContext, categoricalPath)) {
                                    transitRoute = null;
                                }
                                if (transitRoute != null) {
                                    locationDetailsBuilder.G();
                                    LocationDetails locationDetails3 = (LocationDetails) locationDetailsBuilder.b_3;
                                    if (transitRoute != null) {
                                        // The source route object, or
                                        // TransitRoute.DEFAULT_INSTANCE if the source field was
                                        // null, is put back under bit 1.
                                        locationDetails3.location = transitRoute;
                                        locationDetails3.bitField |= 1;
                                    } else {
                                        throw new NullPointerException();
                                    }
                                }
                            }
                            // The rebuilt button set is attached with bit 32 whenever L() returns
                            // non-null, whether or not its route survived the condition.
                            LocationDetails builtLocationDetails = (LocationDetails) locationDetailsBuilder.L();
                            if (builtLocationDetails != null) {
                                viewportRequestBuilder.G();
                                ViewportRequest viewportRequest2 = (ViewportRequest) viewportRequestBuilder.b_3;
                                if (builtLocationDetails != null) {
                                    viewportRequest2.viewport = builtLocationDetails;
                                    viewportRequest2.version |= 32;
                                } else {
                                    throw new NullPointerException();
                                }
                            }
                        }
                        ViewportRequest builtViewportRequest = (ViewportRequest) viewportRequestBuilder.L();
                        if (builtViewportRequest != null) {
                            stopInfoBuilder2.G();
                            StopInfo2 stopInfo22 = (StopInfo2) stopInfoBuilder2.b_3;
                            if (builtViewportRequest != null) {
                                // The filtered grouped card goes back into the segment as its
                                // kind-4 payload.
                                stopInfo22.payload = builtViewportRequest;
                                stopInfo22.kind = 4;
                            } else {
                                throw new NullPointerException();
                            }
                        }
                    }
                    // Each segment is appended whatever its kind. Segments that are not kind 4
                    // come through unchanged by this method.
                    StopInfo2 builtStopInfo = (StopInfo2) stopInfoBuilder2.L();
                    if (builtStopInfo != null) {
                        transitSegmentListBuilder.G();
                        TransitSegmentList transitSegmentList = (TransitSegmentList) transitSegmentListBuilder.b_3;
                        if (builtStopInfo != null) {
                            // If a() is false, segments is first replaced by
                            // GeneratedMessageLite.mutableCopy, and the add then goes to the copy.
                            if (!transitSegmentList.segments.a()) {
                                transitSegmentList.segments = GeneratedMessageLite.mutableCopy(transitSegmentList.segments);
                            }
                            transitSegmentList.segments.add(builtStopInfo);
                        } else {
                            throw new NullPointerException();
                        }
                    }
                }
                TransitSegmentList builtSegmentList = (TransitSegmentList) transitSegmentListBuilder.L();
                if (builtSegmentList != null) {
                    itemListBuilder.G();
                    ItemList itemList2 = (ItemList) itemListBuilder.b_3;
                    if (builtSegmentList != null) {
                        // The entries list is handled the same way before each rebuilt entry is
                        // added.
                        if (!itemList2.entries.a()) {
                            itemList2.entries = GeneratedMessageLite.mutableCopy(itemList2.entries);
                        }
                        itemList2.entries.add(builtSegmentList);
                    } else {
                        throw new NullPointerException();
                    }
                }
            }
            // The returned list has as many entries and segments as the source; the only
            // difference is the dropped locations of categorical button sets that did not match.
            return (ItemList) itemListBuilder.L();
        }
        return null;
    }

    /**
     * A top-level match returns true at once. Otherwise each categorical button set is tested in
     * order, and the first match returns true. Unlike filterEvents, a top-level miss does not stop
     * the nested checks. No entries, or no matching button set, gives false.
     */
    @Override
    public final boolean hasEvents(MessageLite messageLite, TriggerEvaluator triggerEvaluator, EvalContext evalContext) {
        // found records the outcome of the inner scan over one entry's segments.
        boolean found;
        ItemList itemList = (ItemList) messageLite;
        TripPlan location = itemList.location;
        if (location == null) {
            location = TripPlan.DEFAULT_INSTANCE;
        }
        if (triggerEvaluator.matches(location, evalContext, "MAJOR_EVENT_TRANSIT_CARDS")) {
            return true;
        }
        for (TransitSegmentList entry : itemList.entries) {
            // The paths are formed exactly as in filterEvents, so both methods evaluate the same
            // keys.
            String entryPath = String.format("%s.%s", new Object[]{"MAJOR_EVENT_TRANSIT_CARDS", "event_card"});
            Iterator<StopInfo2> segmentIterator = entry.segments.iterator();
            while (true) {
                if (segmentIterator.hasNext()) {
                    StopInfo2 segment = segmentIterator.next();
                    String segmentPath = String.format("%s.%s", new Object[]{entryPath, "event_card"});
                    int kind = segment.kind;
                    boolean matched = false;
                    // Segments of any other kind cannot match and leave matched false.
                    if (kind == 4) {
                        ViewportRequest groupedCard;
                        if (kind == 4) {
                            groupedCard = (ViewportRequest) segment.payload;
                        } else {
                            groupedCard = ViewportRequest.DEFAULT_INSTANCE;
                        }
                        String groupedCardPath = String.format("%s.%s", new Object[]{segmentPath, "grouped_event_card"});
                        // Bit 32 on the grouped card and bit 1 on the button set must both be set
                        // before the trigger is evaluated.
                        if ((groupedCard.version & 32) == 32) {
                            LocationDetails locationDetails = groupedCard.viewport;
                            if (locationDetails == null) {
                                locationDetails = LocationDetails.DEFAULT_INSTANCE;
                            }
                            String buttonSetPath = String.format("%s.%s", new Object[]{groupedCardPath, "button_set"});
                            if ((locationDetails.bitField & 1) != 0) {
                                TransitRoute transitRoute = locationDetails.location;
                                if (transitRoute == null) {
                                    transitRoute = TransitRoute.DEFAULT_INSTANCE;
                                }
                                String categoricalPath = String.format("%s.%s", new Object[]{buttonSetPath, "categorical_button_set"});
                                TripPlan routeSummary = transitRoute.routeSummary;
                                if (routeSummary == null) {
                                    routeSummary = TripPlan.DEFAULT_INSTANCE;
                                }
                                // One match sets matched, which breaks the inner loop and then
                                // returns true for the whole list.
                                if (triggerEvaluator.matches(routeSummary, evalContext, categoricalPath)) {
                                    matched = true;
                                }
                            }
                        }
                    }
                    if (matched) {
                        found = true;
                        break;
                    }
                } else {
                    // Running out of segments without a match sets found to false, so the next
                    // entry is tried.
                    found = false;
                    break;
                }
            }
            if (found) {
                return true;
            }
        }
        return false;
    }
}
