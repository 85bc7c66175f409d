/*
 * Decides whether a nearby-experiences card should be kept, and builds a version of the card in
 * which nested categorical button sets that fail a condition are removed. Both methods first test
 * the card's top-level TripPlan under the path "NEARBY_EXPERIENCES". If that fails, they walk
 * entries, then segments, then kind-4 stop payloads, then viewport, then location, and test each
 * route summary under a dotted path built along the way. `matches` stops at the first passing
 * node. `filter` rebuilds every level through its generated builder, clears each nested field, and
 * re-attaches that field only after the level below it has been rebuilt.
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
 * Holds no state, so the single shared INSTANCE can serve every caller.
 */
final class NearbyExperiencesFilter implements ContentValidator {
  public static final NearbyExperiencesFilter INSTANCE = new NearbyExperiencesFilter();

  // True when the card itself or any nested categorical button set passes the evaluator.
  @Override
  public boolean matches(df impulse, TriggerEvaluator evaluator, EvalContext context) {
    // A non-ItemList argument fails here with a ClassCastException.
    final ItemList list = (ItemList) impulse;
    String categoryPath = "NEARBY_EXPERIENCES";
    // An absent location is replaced by the default instance, so the evaluator always receives a
    // non-null TripPlan.
    TripPlan categories = list.location == null ? TripPlan.DEFAULT_INSTANCE : list.location;
    // A passing top-level card wins outright and no nested button sets are examined.
    if (evaluator.matches(categories, context, categoryPath)) {
      return true;
    }

    for (TransitSegmentList segmentsList : list.entries) {
      // The path does not depend on the entry, so every entry and stop is evaluated under the same
      // path.
      final String eventCardPath = String.format("%s.%s", categoryPath, "event_card");
      for (StopInfo2 stopInfo : segmentsList.segments) {
        // Appends "event_card" a second time, giving "NEARBY_EXPERIENCES.event_card.event_card"
        // for every stop.
        final String eventCardPath2 = String.format("%s.%s", eventCardPath, "event_card");
        // Starts true, and each failed gate below sets it false. Only a stop that passes all four
        // gates keeps it true.
        boolean hasMatches = true;
        int payloadCase = stopInfo.kind;
        // Only payload case 4 carries a ViewportRequest, so a stop of any other kind cannot match.
        if (payloadCase != 4) {
          hasMatches = false;
        } else {
          ViewportRequest viewportRequest = stopInfo.kind == 4 ? (ViewportRequest)stopInfo.payload : ViewportRequest.DEFAULT_INSTANCE;
          final String groupEventCardPath = String.format("%s.%s", eventCardPath2, "grouped_event_card");
          // Bit 32 of version guards the viewport. For example, version 36 (32|4) passes, while
          // version 4 fails.
          if ((viewportRequest.version & 32) != 32) {
            hasMatches = false;
          } else {
            LocationDetails locationDetails = viewportRequest.viewport == null ?
                LocationDetails.DEFAULT_INSTANCE : viewportRequest.viewport;
            final String buttonSetPath2 = String.format("%s.%s", groupEventCardPath, "button_set");
            // Bit 1 of bitField guards location. A viewport without that bit set cannot match,
            // even if its location object is non-null.
            if ((locationDetails.bitField & 1) == 0) {
              hasMatches = false;
            } else {
              TransitRoute location = locationDetails.location == null ?
                  TransitRoute.DEFAULT_INSTANCE : locationDetails.location;
              // The full path is
              // "NEARBY_EXPERIENCES.event_card.event_card.grouped_event_card.button_set.categorical_button_set".
              final String categoricalButtonSetPath = String.format("%s.%s", buttonSetPath2, "categorical_button_set");
              if (!evaluator.matches(
                      location.routeSummary == null ? TripPlan.DEFAULT_INSTANCE : location.routeSummary,
                      context, categoricalButtonSetPath)) {
                hasMatches = false;
              }
            }
          }
        }
        // The first passing stop returns at once, and later stops and entries are skipped.
        if (hasMatches) {
          return true;
        }
      }
    }
    // Also reached when entries is empty or no stop's payload passes every gate.
    return false;
  }

  // Copies the card, dropping categorical button sets that fail the condition; null when the card itself fails.
  @f.a.a_2
  @Override
  public df filter(df originalImpulseProto, Condition condition, EvalContext evalContext) {
    final ItemList originalList = (ItemList) originalImpulseProto;
    String categoryPath = "NEARBY_EXPERIENCES";
    TripPlan categories = originalList.location == null ? TripPlan.DEFAULT_INSTANCE :
        originalList.location;
    // When the top-level card fails, the card is discarded whole and no nested filtering happens.
    if (!condition.matches(categories, evalContext, categoryPath)) {
      return null;
    }

    bl builder = (bl) ItemList.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    bk message = builder.b_3;
    ds.a.a(message.getClass()).b(message, originalList);
    ItemListBuilder itemListBuilder = (ItemListBuilder)builder;
    itemListBuilder.G();
    ((ItemList)itemListBuilder.b_3).entries = ItemList.O();
    for (TransitSegmentList segmentsList : originalList.entries) {
      String eventCardPath = String.format("%s.%s", categoryPath, "event_card");
      bl builder2 = (bl)TransitSegmentList.DEFAULT_INSTANCE.a(br.e, null);
      builder2.G();
      ds.a.a(builder2.b_3.getClass()).b(builder2.b_3, segmentsList);
      TransitSegmentListBuilder transitSegmentListBuilder = (TransitSegmentListBuilder)builder2;
      transitSegmentListBuilder.G();
      ((TransitSegmentList)transitSegmentListBuilder.b_3).segments = TransitSegmentList.O();
      for (StopInfo2 stopInfo : segmentsList.segments) {
        String eventCardPath2 = String.format("%s.%s", eventCardPath, "event_card");
        bl builder3 = (bl)StopInfo2.DEFAULT_INSTANCE.a(br.e, null);
        builder3.G();
        ds.a.a(builder3.b_3.getClass()).b(builder3.b_3, stopInfo);
        StopInfoBuilder2 stopInfoBuilder2 = (StopInfoBuilder2)builder3;
        stopInfoBuilder2.G();
        StopInfo2 stopInfo2Message = (StopInfo2)stopInfoBuilder2.b_3;
        // The payload is taken off the new stop up front. It is put back below only from the
        // rebuilt ViewportRequest.
        if (stopInfo2Message.kind == 4) {
          stopInfo2Message.kind = 0;
          stopInfo2Message.payload = null;
        }
        // Reads the original stop, not the new one whose kind was just set to 0.
        if (stopInfo.kind == 4) {
          ViewportRequest viewportRequest = stopInfo.kind ==
              4 ? (ViewportRequest)stopInfo.payload : ViewportRequest.DEFAULT_INSTANCE;
          String groupEventCardPath = String.format("%s.%s",
              eventCardPath2, "grouped_event_card");
          bl builder4 = (bl)ViewportRequest.DEFAULT_INSTANCE.a(
              br.e, null);
          builder4.G();
          ds.a.a(builder4.b_3.getClass()).b(builder4.b_3, viewportRequest);
          ViewportRequestBuilder builder5 = (ViewportRequestBuilder)builder4;
          builder5.G();
          ViewportRequest viewportRequestMessage = (ViewportRequest)builder5.b_3;
          // Viewport and its presence bit 32 are cleared on the new request. For example, version
          // 37 becomes 37 & -33 = 5. Both are restored below only when a rebuilt LocationDetails
          // exists.
          viewportRequestMessage.viewport = null;
          viewportRequestMessage.version = viewportRequestMessage.version & -33;
          // The original's bit decides whether to descend. Without it, the request keeps its other
          // fields but no viewport.
          if ((viewportRequest.version & 32) == 32) {
            LocationDetails locationDetails = viewportRequest.viewport == null ?
                LocationDetails.DEFAULT_INSTANCE : viewportRequest.viewport;
            String buttonSetPath2 = String.format("%s.%s", groupEventCardPath, "button_set");
            bl builder6 = (bl)LocationDetails.DEFAULT_INSTANCE.a(
                br.e,
                null);
            builder6.G();
            ds.a.a(builder6.b_3.getClass()).b(builder6.b_3, locationDetails);
            LocationDetailsBuilder locationDetailsBuilder = (LocationDetailsBuilder)builder6;
            locationDetailsBuilder.G();
            LocationDetails locationDetailsMessage =
                (LocationDetails)locationDetailsBuilder.b_3;
            // Location and its presence bit 1 are cleared, so bitField 3 becomes 2. They come back
            // only if the button set passes.
            locationDetailsMessage.location = null;
            locationDetailsMessage.bitField = locationDetailsMessage.bitField & 0xfffffffe;
            if ((locationDetails.bitField & 1) != 0) {
              TransitRoute location = locationDetails.location == null ?
                  TransitRoute.DEFAULT_INSTANCE : locationDetails.location;
              String categoricalButtonSetPath = String.format("%s.%s",
                  buttonSetPath2, "categorical_button_set");
              if (!condition.matches(
                      location.routeSummary == null ? TripPlan.DEFAULT_INSTANCE :
                          location.routeSummary,
                      evalContext,
                      categoricalButtonSetPath)) {
                // A failing condition removes just the location. Every other LocationDetails field
                // stays on the rebuilt copy.
                location = null;
              }
              if (location != null) {
                locationDetailsBuilder.G();
                LocationDetails locationDetailsMessage2 =
                    (LocationDetails)locationDetailsBuilder.b_3;
                if (location == null) {
                  throw new NullPointerException();
                }
                // Re-attaches the passing route and sets bit 1 again, so bitField 2 becomes 3.
                locationDetailsMessage2.location = location;
                locationDetailsMessage2.bitField = 1 | locationDetailsMessage2.bitField;
              }
            }
            LocationDetails locationDetailsCuratedMessage =
                (LocationDetails)locationDetailsBuilder.L();
            if (locationDetailsCuratedMessage != null) {
              builder5.G();
              ViewportRequest viewportRequestMessage2 = (ViewportRequest)builder5.b_3;
              if (locationDetailsCuratedMessage == null) {
                throw new NullPointerException();
              }
              // Viewport and bit 32 are restored whenever a LocationDetails was built, even one
              // whose location was removed.
              viewportRequestMessage2.viewport = locationDetailsCuratedMessage;
              viewportRequestMessage2.version = viewportRequestMessage2.version | 32;
            }
          }
          ViewportRequest viewportRequestCuratedMessage =
              (ViewportRequest)builder5.L();
          if (viewportRequestCuratedMessage != null) {
            stopInfoBuilder2.G();
            StopInfo2 stopInfo2Message3 = (StopInfo2)stopInfoBuilder2.b_3;
            if (viewportRequestCuratedMessage == null) {
              throw new NullPointerException();
            }
            // Restores payload case 4 with the rebuilt request in place of the original one.
            stopInfo2Message3.payload = viewportRequestCuratedMessage;
            stopInfo2Message3.kind = 4;
          }
        }
        StopInfo2 stopInfoCuratedMessage = (StopInfo2)stopInfoBuilder2.L();
        if (stopInfoCuratedMessage != null) {
          transitSegmentListBuilder.G();
          TransitSegmentList transitSegmentListMessage2 = (TransitSegmentList)
              transitSegmentListBuilder.b_3;
          if (stopInfoCuratedMessage == null) {
            throw new NullPointerException();
          }
          if (!transitSegmentListMessage2.segments.a()) {
            transitSegmentListMessage2.segments = bk.a(transitSegmentListMessage2.segments);
          }
          // Every non-null rebuilt stop is appended, including those whose button set failed, so
          // the stop count is unchanged.
          transitSegmentListMessage2.segments.add(stopInfoCuratedMessage);
        }
      }
      TransitSegmentList segmentsListCuratedMessage =
          (TransitSegmentList)transitSegmentListBuilder.L();
      if (segmentsListCuratedMessage != null) {
        itemListBuilder.G();
        ItemList itemListMessage = (ItemList)itemListBuilder.b_3;
        if (segmentsListCuratedMessage == null) {
          throw new NullPointerException();
        }
        if (!itemListMessage.entries.a()) {
          itemListMessage.entries = bk.a(itemListMessage.entries);
        }
        // Entries are appended in iteration order, mirroring the original list.
        itemListMessage.entries.add(segmentsListCuratedMessage);
      }
    }
    // The returned card has the original top-level fields and only passing categorical button
    // sets.
    return (ItemList)itemListBuilder.L();
  }
}
