/*
 * Filters and tests place-info messages for the NEARBY_PLACE_SETS card against a condition. filter
 * first checks the message's latLng field and drops the whole message if it fails. Otherwise it
 * rebuilds the message level by level (layout group, pages, items, hours, segments, grouped event
 * card, button set) and keeps each categorical button set only if its routeSummary passes. matches
 * reports whether the top-level field or any nested categorical button set satisfies a
 * TriggerEvaluator. Both methods build the same dotted path strings, so a condition sees the same
 * path for the same node in either call.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.au.proto.PlaceInfo2;
import com.google.au.proto.PlaceInfoBuilder2;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.maps.eval.EvalContext;
import com.google.maps.fuel.LayoutGroup;
import com.google.maps.fuel.LayoutGroupBuilder;
import com.google.maps.fuel.PageLayout;
import com.google.maps.fuel.PageLayoutBuilder;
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

/**
 * Has no instance fields, so the single INSTANCE can serve every call without shared state.
 */
final class NearbyPlaceSetsFilter implements ContentValidator {
    /**
     * A singleton instance of this class.
     */
    public static final NearbyPlaceSetsFilter INSTANCE = new NearbyPlaceSetsFilter();

    /**
     * Returns null when the root check fails. Otherwise it returns builder.L() of a PlaceInfo2
     * whose nested structure is rebuilt in input order, and the condition can remove only failing
     * categorical button sets.
     */
    @Override
    @f.a.a_2
    public final df filter(
            df message, Condition condition, EvalContext evalContext) {
        // message must be a PlaceInfo2, or this cast throws ClassCastException.
        PlaceInfo2 placeInfo2 = (PlaceInfo2) message;
        // A null latLng is replaced with TripPlan.DEFAULT_INSTANCE, so the condition never
        // receives null; this root check uses the bare path "NEARBY_PLACE_SETS".
        if (!condition.matches(placeInfo2.latLng == null ? TripPlan.DEFAULT_INSTANCE
                : placeInfo2.latLng, evalContext, "NEARBY_PLACE_SETS")) {
            // A failed root check drops the whole message, and no nested part is examined.
            return null;
        }

        // Every level below opens with the same steps: a builder from DEFAULT_INSTANCE, G(),
        // ds.a.a(...).b(msg, source), G(), and then some fields on b_3 are reset before children
        // are added back.
        PlaceInfoBuilder2 builder
                = (PlaceInfoBuilder2) PlaceInfo2.DEFAULT_INSTANCE.a(br.e, null);
        builder.G();
        bk msg = builder.b_3;
        ds.a.a(msg.getClass()).b(msg, placeInfo2);
        builder.G();
        ((PlaceInfo2) builder.b_3).geoDetail = null;
        ((PlaceInfo2) builder.b_3).kind &= -5;
        // geoDetail and bit 4 of kind were cleared on the copy just above. They are set again only
        // if a rebuilt group comes back non-null, so kind & 4 on the result follows whether
        // geoDetail was written. For example, kind 7 & -5 gives 3, and |= 4 later restores 7.
        if ((placeInfo2.kind & 4) == 4) {
            // Reads from the original placeInfo2 rather than the copy, because the copy's
            // geoDetail is already null.
            LayoutGroup layoutGroup = placeInfo2.geoDetail == null ? LayoutGroup
                    .defaultInstance : placeInfo2.geoDetail;
            // The path grows one segment per level, so a categorical button set is checked under
            // NEARBY_PLACE_SETS.set.place_set.place.place_event_cards.event_card.grouped_event_card.button_set.categorical_button_set.
            String str = String.format("%s.%s", "NEARBY_PLACE_SETS", "set");
            LayoutGroupBuilder builder2
                    = (LayoutGroupBuilder) LayoutGroup.defaultInstance.a(br.e, null);
            builder2.G();
            bk msg2 = builder2.b_3;
            ds.a.a(msg2.getClass()).b(msg2, layoutGroup);
            builder2.G();
            ((LayoutGroup) builder2.b_3).pages = LayoutGroup.O();
            // The copy's pages were reset to O() just above. The loop walks the original's pages
            // and appends each rebuilt page once, which keeps the input order; items, hours and
            // segments below follow the same reset-then-append scheme.
            for (PageLayout pageLayout : layoutGroup.pages) {
                String newPath = String.format("%s.%s", str, "place_set");
                PageLayoutBuilder builder3
                        = (PageLayoutBuilder) PageLayout.defaultInstance.a(br.e, null);
                builder3.G();
                bk msg3 = builder3.b_3;
                ds.a.a(msg3.getClass()).b(msg3, pageLayout);
                builder3.G();
                ((PageLayout) builder3.b_3).items = PageLayout.O();
                // Each place is rebuilt from its original, with its hours list emptied on the copy
                // first.
                for (RouteDetails routeDetails : pageLayout.items) {
                    String newPath2 = String.format("%s.%s", newPath, "place");
                    RouteDetailsBuilder builder4
                            = (RouteDetailsBuilder) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
                    builder4.G();
                    bk msg4 = builder4.b_3;
                    ds.a.a(msg4.getClass()).b(msg4, routeDetails);
                    builder4.G();
                    ((RouteDetails) builder4.b_3).hours = RouteDetails.O();
                    // Iterates the original place's hours, because the copy's list was just reset.
                    for (TransitSegmentList segmentList : routeDetails.hours) {
                        String newPath3 = String.format("%s.%s", newPath2, "place_event_cards");
                        TransitSegmentListBuilder builder5
                                = (TransitSegmentListBuilder) TransitSegmentList.DEFAULT_INSTANCE.a(
                                br.e, null);
                        builder5.G();
                        bk msg5 = builder5.b_3;
                        ds.a.a(msg5.getClass()).b(msg5, segmentList);
                        builder5.G();
                        ((TransitSegmentList) builder5.b_3).segments = TransitSegmentList
                                .O();
                        // Each card is rebuilt separately and appended to the copy's segments in
                        // original order.
                        for (StopInfo2 card : segmentList.segments) {
                            String newPath4 = String.format("%s.%s", newPath3, "event_card");
                            StopInfoBuilder2 builder6
                                    = (StopInfoBuilder2) StopInfo2.DEFAULT_INSTANCE.a(
                                    br.e, null);
                            builder6.G();
                            bk msg6 = builder6.b_3;
                            ds.a.a(msg6.getClass()).b(msg6, card);
                            builder6.G();
                            StopInfo2 cardMod
                                    = (StopInfo2) builder6.b_3;
                            // On the copy, a grouped card (kind 4) loses its payload and becomes
                            // kind 0. It regains both only after its grouped card is rebuilt
                            // below, while cards of any other kind keep their payload as they are.
                            if (cardMod.kind == 4) {
                                cardMod.kind = 0;
                                cardMod.payload = null;
                            }
                            // Reads kind from the original card, since cardMod's kind may already
                            // be reset to 0.
                            int cardKind = card.kind;
                            if (cardKind == 4) {
                                ViewportRequest groupedEventCard
                                        = cardKind == 4 ? (ViewportRequest) card.payload
                                        : ViewportRequest.DEFAULT_INSTANCE;
                                String newPath5 = String.format(
                                        "%s.%s", newPath4, "grouped_event_card");
                                ViewportRequestBuilder builder7
                                        = (ViewportRequestBuilder) ViewportRequest.DEFAULT_INSTANCE.a(
                                        br.e, null);
                                builder7.G();
                                bk msg7 = builder7.b_3;
                                ds.a.a(msg7.getClass()).b(msg7, groupedEventCard);
                                builder7.G();
                                ViewportRequest groupedCardMod = (ViewportRequest) builder7
                                        .b_3;
                                // Clears viewport and bit 32 of version, because -33 equals ~32;
                                // version 40 becomes 8. The bit returns only with a rebuilt button
                                // set.
                                groupedCardMod.viewport = null;
                                groupedCardMod.version &= -33;
                                // Only a grouped card whose original version has bit 32 set
                                // carries a button set to filter.
                                if ((groupedEventCard.version & 32) == 32) {
                                    LocationDetails buttonSet = groupedEventCard.viewport
                                            == null ? LocationDetails.DEFAULT_INSTANCE
                                            : groupedEventCard.viewport;
                                    String newPath6 = String.format(
                                            "%s.%s", newPath5, "button_set");
                                    LocationDetailsBuilder builder8
                                            = (LocationDetailsBuilder) LocationDetails.DEFAULT_INSTANCE.a(
                                            br.e, null);
                                    builder8.G();
                                    bk msg8 = builder8.b_3;
                                    ds.a.a(msg8.getClass()).b(msg8, buttonSet);
                                    builder8.G();
                                    LocationDetails buttonSetMod
                                            = (LocationDetails) builder8.b_3;
                                    // Clears location and bit 1 of bitField (-2 equals ~1), so
                                    // bitField 3 becomes 2. Both come back only for a categorical
                                    // set that passes.
                                    buttonSetMod.location = null;
                                    buttonSetMod.bitField &= -2;
                                    // Bit 1 on the original marks a present location. Without it,
                                    // the button set is rebuilt with nothing to check.
                                    if ((buttonSet.bitField & 1) != 0) {
                                        TransitRoute categoricalButtonSet
                                                = buttonSet.location == null
                                                ? TransitRoute.DEFAULT_INSTANCE
                                                : buttonSet.location;
                                        String newPath7 = String.format(
                                                "%s.%s", newPath6, "categorical_button_set");
                                        // This is the only nested condition check: the set's
                                        // routeSummary, or TripPlan.DEFAULT_INSTANCE when null, is
                                        // tested against the full dotted path.
                                        if (!condition.matches(
                                                categoricalButtonSet.routeSummary == null
                                                        ? TripPlan.DEFAULT_INSTANCE
                                                        : categoricalButtonSet.routeSummary,
                                                evalContext, newPath7)) {
                                            // Nulling the local marks a failed set. The write-back
                                            // below is then skipped, and the button set is kept
                                            // with no location and with bit 1 clear.
                                            categoricalButtonSet = null;
                                        }
                                        // A passing set is written back to the copy's location,
                                        // and bit 1 of bitField is set again.
                                        if (categoricalButtonSet != null) {
                                            builder8.G();
                                            LocationDetails buttonSetCatMod
                                                    = (LocationDetails) builder8.b_3;
                                            if (categoricalButtonSet == null) {
                                                throw new NullPointerException();
                                            }
                                            buttonSetCatMod.location = categoricalButtonSet;
                                            buttonSetCatMod.bitField |= 1;
                                        }
                                    }
                                    // The rebuilt button set is stored as the grouped card's
                                    // viewport with bit 32 set, provided L() returns non-null.
                                    LocationDetails res2
                                            = (LocationDetails) builder8.L();
                                    if (res2 != null) {
                                        builder7.G();
                                        ViewportRequest res3
                                                = (ViewportRequest) builder7.b_3;
                                        if (res2 == null) {
                                            throw new NullPointerException();
                                        }
                                        res3.viewport = res2;
                                        res3.version |= 32;
                                    }
                                }
                                // The rebuilt grouped card becomes the copy's payload with kind 4,
                                // which undoes the reset made on cardMod.
                                ViewportRequest res4 = (ViewportRequest) builder7.L();
                                if (res4 != null) {
                                    builder6.G();
                                    StopInfo2 res5 = (StopInfo2) builder6.b_3;
                                    if (res4 == null) {
                                        throw new NullPointerException();
                                    }
                                    res5.payload = res4;
                                    res5.kind = 4;
                                }
                            }
                            // Cards are appended whatever the condition returned; below the root,
                            // the condition can only drop a failing categorical button set.
                            StopInfo2 res6
                                    = (StopInfo2) builder6.L();
                            if (res6 != null) {
                                builder5.G();
                                TransitSegmentList res7 = (TransitSegmentList)
                                        builder5.b_3;
                                if (res6 == null) {
                                    throw new NullPointerException();
                                }
                                // The same a() check with bk.a(...) replacement comes before the
                                // append at every list level.
                                if (!res7.segments.a()) {
                                    res7.segments = bk.a(res7.segments);
                                }
                                res7.segments.add(res6);
                            }
                        }
                        // The rebuilt event-card list is appended to the place's hours.
                        TransitSegmentList res8 = (TransitSegmentList) builder5
                                .L();
                        if (res8 != null) {
                            builder4.G();
                            RouteDetails res9 = (RouteDetails) builder4.b_3;
                            if (res8 == null) {
                                throw new NullPointerException();
                            }
                            if (!res9.hours.a()) {
                                res9.hours = bk.a(res9.hours);
                            }
                            res9.hours.add(res8);
                        }
                    }
                    // The rebuilt place is appended to its page's items.
                    RouteDetails res10 = (RouteDetails) builder4.L();
                    if (res10 != null) {
                        builder3.G();
                        PageLayout res11 = (PageLayout) builder3.b_3;
                        if (res10 == null) {
                            throw new NullPointerException();
                        }
                        if (!res11.items.a()) {
                            res11.items = bk.a(res11.items);
                        }
                        res11.items.add(res10);
                    }
                }
                // The rebuilt page is appended to the group's pages.
                PageLayout res12 = (PageLayout) builder3.L();
                if (res12 != null) {
                    builder2.G();
                    LayoutGroup res13 = (LayoutGroup) builder2.b_3;
                    if (res12 == null) {
                        throw new NullPointerException();
                    }
                    if (!res13.pages.a()) {
                        res13.pages = bk.a(res13.pages);
                    }
                    res13.pages.add(res12);
                }
            }
            // The rebuilt group replaces geoDetail on the top-level copy and restores bit 4 of
            // kind.
            LayoutGroup newgroup2 = (LayoutGroup) builder2.L();
            if (newgroup2 != null) {
                builder.G();
                if (newgroup2 == null) {
                    throw new NullPointerException();
                }
                ((PlaceInfo2) builder.b_3).geoDetail = newgroup2;
                ((PlaceInfo2) builder.b_3).kind |= 4;
            }
        }
        // If the original's kind had no bit 4, the result keeps geoDetail null and that bit clear.
        return (PlaceInfo2) builder.L();
    }

    /**
     * Unlike in filter, where the root check is a gate, here it is one alternative. Returns true
     * if the root latLng passes or any nested categorical button set passes, and false otherwise,
     * including when kind lacks bit 4.
     */
    @Override
    public final boolean matches(
            df message, TriggerEvaluator evaluator, EvalContext evalContext) {
        PlaceInfo2 placeInfo2 = (PlaceInfo2) message;
        if (evaluator.matches(
                placeInfo2.latLng == null ? TripPlan.DEFAULT_INSTANCE
                        : placeInfo2.latLng, evalContext, "NEARBY_PLACE_SETS")) {
            return true;
        }
        // The nested search runs only after the root check has failed.
        if ((placeInfo2.kind & 4) == 4) {
            LayoutGroup placeSets = placeInfo2.geoDetail == null ? LayoutGroup.defaultInstance
                    : placeInfo2.geoDetail;
            String setCtx = String.format("%s.%s", "NEARBY_PLACE_SETS", "set");
            for (PageLayout placeSet : placeSets.pages) {
                String placeSetCtx = String.format("%s.%s", setCtx, "place_set");
                for (RouteDetails place : placeSet.items) {
                    String placeCtx = String.format("%s.%s", placeSetCtx, "place");
                    // A place matches as soon as one of its event cards matches.
                    boolean placeMatches = false;
                    for (TransitSegmentList eventCards : place.hours) {
                        String eventCardsCtx
                                = String.format("%s.%s", placeCtx, "place_event_cards");
                        boolean eventCardsMatch = false;
                        for (StopInfo2 card : eventCards.segments) {
                            String cardCtx = String.format("%s.%s", eventCardsCtx, "event_card");
                            // A card can match only when three markers are present: kind 4, bit 32
                            // in the grouped card's version, and bit 1 in its button set's
                            // bitField. Otherwise cardMatches stays false and the evaluator is not
                            // called for that card.
                            boolean cardMatches = false;
                            int cardKind = card.kind;
                            if (cardKind == 4) {
                                ViewportRequest groupedCard = cardKind == 4
                                        ? (ViewportRequest) card.payload
                                        : ViewportRequest.DEFAULT_INSTANCE;
                                String groupedCardCtx
                                        = String.format("%s.%s", cardCtx, "grouped_event_card");
                                if ((groupedCard.version & 32) == 32) {
                                    LocationDetails buttonSet = groupedCard.viewport == null
                                            ? LocationDetails.DEFAULT_INSTANCE
                                            : groupedCard.viewport;
                                    String buttonSetCtx
                                            = String.format("%s.%s", groupedCardCtx, "button_set");
                                    if ((buttonSet.bitField & 1) != 0) {
                                        TransitRoute categoricalButtonSet = buttonSet.location
                                                == null ? TransitRoute.DEFAULT_INSTANCE
                                                : buttonSet.location;
                                        String categoricalCtx = String.format("%s.%s",
                                                buttonSetCtx, "categorical_button_set");
                                        cardMatches = evaluator.matches(
                                                categoricalButtonSet.routeSummary == null
                                                        ? TripPlan.DEFAULT_INSTANCE
                                                        : categoricalButtonSet.routeSummary,
                                                evalContext, categoricalCtx);
                                    }
                                }
                            }
                            // These flags break out of each loop at the first match, so later
                            // cards, lists and places are not evaluated.
                            if (cardMatches) {
                                eventCardsMatch = true;
                                break;
                            }
                        }
                        if (eventCardsMatch) {
                            placeMatches = true;
                            break;
                        }
                    }
                    if (placeMatches) {
                        return true;
                    }
                }
            }
        }
        // Reached when nothing matched, including when geoDetail has no pages.
        return false;
    }
}
