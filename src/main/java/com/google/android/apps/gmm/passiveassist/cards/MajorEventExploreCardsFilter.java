/*
 * Tests an ItemList against the key "MAJOR_EVENT_EXPLORE_CARDS" and, when it passes, rebuilds it
 * level by level so that each grouped event card keeps its categorical button set only if that set
 * also passes. filter walks ItemList.entries, then each TransitSegmentList's segments. A StopInfo2
 * of kind 4 holds a ViewportRequest, whose regionInfo (bit 0x20) holds a LocationDetails, whose
 * location (bit 1) is the TransitRoute whose routeSummary gets tested. At each level the nested
 * field is cleared on the new object and set again only when the inner part survives, so the
 * rebuilding finishes innermost first. matches walks the same path without changing anything and
 * returns true once the top level or any categorical button set passes.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.au.proto.ItemList;
import com.google.au.proto.ItemListBuilder;
import com.google.maps.entity.LocationDetails;
import com.google.maps.entity.LocationDetailsBuilder;
import com.google.maps.entity.TransitRoute;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.eval.EvalContext;
import com.google.maps.fuel.StopInfo2;
import com.google.maps.fuel.StopInfoBuilder2;
import com.google.maps.fuel.TransitSegmentList;
import com.google.maps.fuel.TransitSegmentListBuilder;
import com.google.maps.fuel.ViewportRequest;
import com.google.maps.fuel.ViewportRequestBuilder;

/**
 * Keeps no per-call state, since every value comes from the arguments, so the one shared INSTANCE
 * serves every call.
 */
final class MajorEventExploreCardsFilter implements ContentValidator {
    public static final MajorEventExploreCardsFilter INSTANCE = new MajorEventExploreCardsFilter();

    // Copies the list, keeping a grouped event card's categorical button set only when it passes
    // the condition; returns null when the list itself does not pass.
    @Override
    @f.a.a_2
    public final df filter(df itemList, Condition condition, EvalContext reference) {
        // Root of the dotted keys passed to the condition; each nested level adds one segment with
        // String.format("%s.%s", ...).
        String key = "MAJOR_EVENT_EXPLORE_CARDS";
        ItemList item = (ItemList) itemList;
        TripPlan tripPlan = item.location;
        ItemList itemList2;
        // A null location is evaluated as TripPlan.DEFAULT_INSTANCE, so the condition always gets
        // a message. A failure here skips all nested work and makes the method return null.
        if (condition.matches(tripPlan == null ? TripPlan.DEFAULT_INSTANCE : tripPlan, reference, key)) {
            // The same steps repeat at every level below: take an object from the type's
            // DEFAULT_INSTANCE, pass the source message to it through the ds.a handler for its b_3
            // class, then clear the nested field that the loop refills.
            bl m = (bl) ItemList.DEFAULT_INSTANCE.a(br.e, null);
            m.G();
            bk messageBuilder = m.b_3;
            ds.a.a(messageBuilder.getClass()).b(messageBuilder, item);
            ItemListBuilder asMutableItem = (ItemListBuilder) m;
            asMutableItem.G();
            ((ItemList) asMutableItem.b_3).entries = ItemList.O();
            // entries was just replaced by ItemList.O(), so the result holds only the rebuilt
            // lists added at the end of this loop, in iteration order.
            for (TransitSegmentList segments : item.entries) {
                // Gives "MAJOR_EVENT_EXPLORE_CARDS.event_card" for every entry, so the key does
                // not tell one entry from another.
                String it = String.format("%s.%s", key, "event_card");
                bl m2 = (bl) TransitSegmentList.DEFAULT_INSTANCE.a(br.e, null);
                m2.G();
                bk messageBuilder2 = m2.b_3;
                ds.a.a(messageBuilder2.getClass()).b(messageBuilder2, segments);
                TransitSegmentListBuilder asMutableItem2 = (TransitSegmentListBuilder) m2;
                asMutableItem2.G();
                ((TransitSegmentList) asMutableItem2.b_3).segments = TransitSegmentList.O();
                for (StopInfo2 stop : segments.segments) {
                    // Adds "event_card" a second time, giving
                    // "MAJOR_EVENT_EXPLORE_CARDS.event_card.event_card" for every stop.
                    String str = String.format("%s.%s", it, "event_card");
                    bl m3 = (bl) StopInfo2.DEFAULT_INSTANCE.a(br.e, null);
                    m3.G();
                    bk message = m3.b_3;
                    ds.a.a(message.getClass()).b(message, stop);
                    StopInfoBuilder2 asMutableItem3 = (StopInfoBuilder2) m3;
                    asMutableItem3.G();
                    StopInfo2 stopInfo2 = (StopInfo2) asMutableItem3.b_3;
                    // On the new stop, a kind-4 payload is removed by setting kind to 0 and
                    // payload to null. It returns only through the rebuilt ViewportRequest below.
                    // Stops of any other kind keep their payload unchanged.
                    if (stopInfo2.kind == 4) {
                        stopInfo2.kind = 0;
                        stopInfo2.payload = null;
                    }
                    // kind is read from the source stop, not the new one, because the new one's
                    // kind may have just been reset to 0.
                    int kind = stop.kind;
                    if (kind == 4) {
                        ViewportRequest viewportRequest;
                        if (kind == 4) {
                            viewportRequest = (ViewportRequest) stop.payload;
                        } else {
                            viewportRequest = ViewportRequest.DEFAULT_INSTANCE;
                        }
                        // Key at this level:
                        // "MAJOR_EVENT_EXPLORE_CARDS.event_card.event_card.grouped_event_card".
                        String it2 = String.format("%s.%s", str, "grouped_event_card");
                        bl m4 = (bl) ViewportRequest.DEFAULT_INSTANCE.a(br.e, null);
                        m4.G();
                        bk messageBuilder3 = m4.b_3;
                        ds.a.a(messageBuilder3.getClass()).b(messageBuilder3, viewportRequest);
                        ViewportRequestBuilder asMutableItem4 = (ViewportRequestBuilder) m4;
                        asMutableItem4.G();
                        ViewportRequest viewportRequest2 = (ViewportRequest) asMutableItem4.b_3;
                        // regionInfo and bit 0x20 are cleared before the check. A source viewport
                        // without bit 0x20 therefore comes out with no regionInfo, yet it is still
                        // put back into the stop below.
                        viewportRequest2.regionInfo = null;
                        viewportRequest2.bitField0_ &= ~0x20;
                        // Bit 0x20 marks regionInfo as present. A null regionInfo with the bit set
                        // falls back to LocationDetails.DEFAULT_INSTANCE.
                        if ((viewportRequest.bitField0_ & 0x20) == 32) {
                            LocationDetails locationDetails = viewportRequest.regionInfo;
                            if (locationDetails == null) {
                                locationDetails = LocationDetails.DEFAULT_INSTANCE;
                            }
                            String it3 = String.format("%s.%s", it2, "button_set");
                            bl m5 = (bl) LocationDetails.DEFAULT_INSTANCE.a(br.e, null);
                            m5.G();
                            bk messageBuilder4 = m5.b_3;
                            ds.a.a(messageBuilder4.getClass()).b(messageBuilder4, locationDetails);
                            LocationDetailsBuilder asMutableItem5 = (LocationDetailsBuilder) m5;
                            asMutableItem5.G();
                            LocationDetails asMutableItem6 = (LocationDetails) asMutableItem5.b_3;
                            // location and bit 1 are cleared first. A button set that fails the
                            // condition therefore leaves a LocationDetails with no location, which
                            // is still attached to the viewport.
                            asMutableItem6.location = null;
                            asMutableItem6.bitField0_ &= ~1;
                            if ((locationDetails.bitField0_ & 1) != 0) {
                                TransitRoute transitRoute = locationDetails.location;
                                if (transitRoute == null) {
                                    transitRoute = TransitRoute.DEFAULT_INSTANCE;
                                }
                                // Full key, e.g.
                                // "MAJOR_EVENT_EXPLORE_CARDS.event_card.event_card.grouped_event_card.button_set.categorical_button_set".
                                String it4 = String.format("%s.%s", it3, "categorical_button_set");
                                TripPlan tripPlan4 = transitRoute.routeSummary;
                                if (tripPlan4 == null) {
                                    tripPlan4 = TripPlan.DEFAULT_INSTANCE;
                                }
                                // This innermost test alone decides pruning. The route's
                                // routeSummary, or the default TripPlan when it is null, is
                                // tested, and on failure transitRoute becomes null so the cleared
                                // location stays cleared.
                                if (!condition.matches(tripPlan4, reference, it4)) {
                                    transitRoute = null;
                                }
                                if (transitRoute != null) {
                                    asMutableItem5.G();
                                    LocationDetails asMutableItem7 = (LocationDetails) asMutableItem5.b_3;
                                    if (transitRoute == null) {
                                        throw new NullPointerException();
                                    }
                                    // The source TransitRoute reference is set back with bit 1 set
                                    // again.
                                    asMutableItem7.location = transitRoute;
                                    asMutableItem7.bitField0_ |= 1;
                                }
                            }
                            // When L() gives a non-null LocationDetails, it goes under regionInfo
                            // with bit 0x20 restored, whether or not its location survived.
                            LocationDetails locationDetails3 = (LocationDetails) asMutableItem5.L();
                            if (locationDetails3 != null) {
                                asMutableItem4.G();
                                ViewportRequest viewportRequest3 = (ViewportRequest) asMutableItem4.b_3;
                                if (locationDetails3 == null) {
                                    throw new NullPointerException();
                                }
                                viewportRequest3.regionInfo = locationDetails3;
                                viewportRequest3.bitField0_ |= 0x20;
                            }
                        }
                        // The rebuilt ViewportRequest goes back into the stop as payload with kind
                        // 4, which undoes the reset made above.
                        ViewportRequest viewportRequest4 = (ViewportRequest) asMutableItem4.L();
                        if (viewportRequest4 != null) {
                            asMutableItem3.G();
                            StopInfo2 asMutableItem8 = (StopInfo2) asMutableItem3.b_3;
                            if (viewportRequest4 == null) {
                                throw new NullPointerException();
                            }
                            asMutableItem8.payload = viewportRequest4;
                            asMutableItem8.kind = 4;
                        }
                    }
                    // Every stop of any kind is added to the new segments when its L() result is
                    // non-null. Stops themselves are never left out; only their categorical button
                    // sets are.
                    StopInfo2 stopInfo23 = (StopInfo2) asMutableItem3.L();
                    if (stopInfo23 != null) {
                        asMutableItem2.G();
                        TransitSegmentList asMutableItem9 = (TransitSegmentList) asMutableItem2.b_3;
                        if (stopInfo23 == null) {
                            throw new NullPointerException();
                        }
                        if (!asMutableItem9.segments.a()) {
                            asMutableItem9.segments = bk.a(asMutableItem9.segments);
                        }
                        asMutableItem9.segments.add(stopInfo23);
                    }
                }
                // The rebuilt segment list joins the result's entries the same way. When each L()
                // result is non-null, the output therefore has as many entries and stops as item.
                TransitSegmentList transitSegmentList = (TransitSegmentList) asMutableItem2.L();
                if (transitSegmentList != null) {
                    asMutableItem.G();
                    ItemList asMutableItem10 = (ItemList) asMutableItem.b_3;
                    if (transitSegmentList == null) {
                        throw new NullPointerException();
                    }
                    if (!asMutableItem10.entries.a()) {
                        asMutableItem10.entries = bk.a(asMutableItem10.entries);
                    }
                    asMutableItem10.entries.add(transitSegmentList);
                }
            }
            // location is never cleared on the outer object, so the result keeps the same
            // top-level location that passed the first check.
            itemList2 = (ItemList) asMutableItem.L();
        } else {
            itemList2 = null;
        }
        return itemList2;
    }

    // True when the list itself, or any categorical button set of its grouped event cards, passes the evaluator.
    @Override
    public final boolean matches(df itemList, TriggerEvaluator evaluator, EvalContext reference) {
        // Keys are built exactly as in filter, so both methods test the same dotted paths.
        String str = "MAJOR_EVENT_EXPLORE_CARDS";
        ItemList m = (ItemList) itemList;
        TripPlan tripPlan = m.location;
        // A top-level pass returns true without looking at any card. Otherwise every stop is
        // scanned for one passing categorical button set, and unlike filter, nothing is rejected
        // for the top-level failure alone.
        if (!evaluator.matches(tripPlan == null ? TripPlan.DEFAULT_INSTANCE : tripPlan, reference, str)) {
            for (TransitSegmentList m2 : m.entries) {
                String it = String.format("%s.%s", str, "event_card");
                for (StopInfo2 m3 : m2.segments) {
                    String it3 = String.format("%s.%s", it, "event_card");
                    // Only kind-4 stops can match; any other kind sets match to false and the scan
                    // moves to the next stop.
                    int kind = m3.kind;
                    boolean match;
                    if (kind != 4) {
                        match = false;
                    } else {
                        ViewportRequest viewportRequest;
                        if (kind == 4) {
                            viewportRequest = (ViewportRequest) m3.payload;
                        } else {
                            viewportRequest = ViewportRequest.DEFAULT_INSTANCE;
                        }
                        String str2 = String.format("%s.%s", it3, "grouped_event_card");
                        // Both presence bits must be set, 0x20 for regionInfo and then 1 for
                        // location. If either is missing, this stop is not evaluated.
                        if ((viewportRequest.bitField0_ & 0x20) == 32) {
                            LocationDetails m5 = viewportRequest.regionInfo;
                            if (m5 == null) {
                                m5 = LocationDetails.DEFAULT_INSTANCE;
                            }
                            String it6 = String.format("%s.%s", str2, "button_set");
                            if ((m5.bitField0_ & 1) != 0) {
                                TransitRoute m7 = m5.location;
                                if (m7 == null) {
                                    m7 = TransitRoute.DEFAULT_INSTANCE;
                                }
                                // Same key as in filter, e.g.
                                // "MAJOR_EVENT_EXPLORE_CARDS.event_card.event_card.grouped_event_card.button_set.categorical_button_set".
                                String it7 = String.format("%s.%s", it6, "categorical_button_set");
                                TripPlan tripPlan2 = m7.routeSummary;
                                if (tripPlan2 == null) {
                                    tripPlan2 = TripPlan.DEFAULT_INSTANCE;
                                }
                                // Here the result only decides the return value, and no message is
                                // built or changed.
                                match = evaluator.matches(tripPlan2, reference, it7);
                            } else {
                                match = false;
                            }
                        } else {
                            match = false;
                        }
                    }
                    // Returns at the first match, so later stops and entries are never evaluated.
                    if (match) {
                        return true;
                    }
                }
            }
            // Reached when the top level failed and no stop matched. For example, an ItemList with
            // no entries whose location fails returns false.
            return false;
        }
        return true;
    }
}
