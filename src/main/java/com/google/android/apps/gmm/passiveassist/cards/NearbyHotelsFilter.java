/*
 * Decides whether a nearby-hotels card should be kept, and builds a version in which failing
 * nested categorical button sets are removed. Both methods test the top-level TripPlan under
 * "NEARBY_HOTELS" first. When bit 4 of mode marks details as present, they descend through the
 * PageLayout's items, then each item's hours, then each segment list's stops. Below a kind-4 stop
 * they follow the viewport and location to a route summary, tested under a dotted path that grows
 * at each level. `matches` returns on the first passing node. `filter` rebuilds every level with
 * its builder, clears each nested field first, and re-attaches the rebuilt child afterwards, so
 * the result keeps the original shape.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.au.proto.PlaceInfo;
import com.google.au.proto.PlaceInfoBuilder;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.maps.entity.LocationDetails;
import com.google.maps.entity.LocationDetailsBuilder;
import com.google.maps.entity.TransitRoute;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.eval.EvalContext;
import com.google.maps.fuel.PageLayout;
import com.google.maps.fuel.PageLayoutBuilder;
import com.google.maps.fuel.StopInfo2;
import com.google.maps.fuel.StopInfoBuilder2;
import com.google.maps.fuel.TransitSegmentList;
import com.google.maps.fuel.TransitSegmentListBuilder;
import com.google.maps.fuel.ViewportRequest;
import com.google.maps.fuel.ViewportRequestBuilder;

/**
 * Holds no state, so the single shared INSTANCE can serve every caller.
 */
final class NearbyHotelsFilter implements ContentValidator {
  public static final NearbyHotelsFilter INSTANCE = new NearbyHotelsFilter();

  // True when the card itself or any nested categorical button set passes the evaluator.
  @Override
  public boolean matches(df impulse, TriggerEvaluator evaluator, EvalContext context) {
    // A non-PlaceInfo argument fails here with a ClassCastException.
    final PlaceInfo placeInfo = (PlaceInfo) impulse;
    final String categoryPath = "NEARBY_HOTELS";
    // An absent location is replaced by the default instance, so the evaluator always receives a
    // non-null TripPlan.
    final TripPlan categories = placeInfo.location == null ? TripPlan.DEFAULT_INSTANCE :
        placeInfo.location;
    // A passing top-level card wins outright and no nested button sets are examined.
    if (evaluator.matches(categories, context, categoryPath)) {
      return true;
    }

    PageLayout page;
    boolean hasMatches;
    // Bit 4 of mode marks details as present. With mode 2, for example, only the top-level check
    // counts and the method returns false.
    if ((placeInfo.mode & 4) == 4) {
      PageLayout detailsMessage = placeInfo.details == null ?
          PageLayout.DEFAULT_INSTANCE : placeInfo.details;
      String pagePath = String.format("%s.%s", categoryPath, "set");
      RouteDetails route;
      String placePath2;
      page = detailsMessage;
      String pagePath2 = pagePath;
      for (RouteDetails route2 : page.items) {
        route = route2;
        // The path is the same for every item, so all hours are evaluated under
        // "NEARBY_HOTELS.set.place.place_event_cards".
        placePath2 = String.format("%s.%s", pagePath2, "place");
        for (TransitSegmentList segmentsList : route.hours) {
          final String eventCardPath = String.format("%s.%s", placePath2, "place_event_cards");
          // Reset for each segment list, so a match found in an earlier list cannot leak into a
          // later one.
          hasMatches = false;
          for (StopInfo2 stopInfo : segmentsList.segments) {
            final String eventCardPath2 = String.format("%s.%s", eventCardPath, "event_card");
            // Starts true, and each failed gate below sets it false. Only a stop that passes all
            // four gates keeps it true.
            boolean hasMatches2 = true;
            int payloadCase = stopInfo.kind;
            // Only payload case 4 carries a ViewportRequest, so a stop of any other kind cannot
            // match.
            if (payloadCase != 4) {
              hasMatches2 = false;
            } else {
              ViewportRequest viewportRequest = stopInfo.kind == 4 ? (ViewportRequest)stopInfo.payload : ViewportRequest.DEFAULT_INSTANCE;
              final String groupEventCardPath = String.format("%s.%s", eventCardPath2, "grouped_event_card");
              // Bit 32 of version guards the viewport. For example, version 33 passes, while
              // version 1 fails.
              if ((viewportRequest.version & 32) != 32) {
                hasMatches2 = false;
              } else {
                LocationDetails locationDetails = viewportRequest.viewport == null ?
                    LocationDetails.DEFAULT_INSTANCE : viewportRequest.viewport;
                final String buttonSetPath2 = String.format("%s.%s", groupEventCardPath, "button_set");
                // Bit 1 of bitField guards location. A viewport without that bit set cannot match.
                if ((locationDetails.bitField & 1) == 0) {
                  hasMatches2 = false;
                } else {
                  final TransitRoute location = locationDetails.location == null ?
                      TransitRoute.DEFAULT_INSTANCE : locationDetails.location;
                  // The full path is
                  // "NEARBY_HOTELS.set.place.place_event_cards.event_card.grouped_event_card.button_set.categorical_button_set".
                  String categoricalButtonSetPath = String.format(
                      "%s.%s", buttonSetPath2, "categorical_button_set");
                  if (!evaluator.matches(
                          location.routeSummary == null ? TripPlan.DEFAULT_INSTANCE :
                              location.routeSummary,
                          context, categoricalButtonSetPath)) {
                    hasMatches2 = false;
                  }
                }
              }
            }
            // The first passing stop ends the scan of this segment list. The method then returns
            // true at once.
            if (hasMatches2) {
              hasMatches = true;
              break;
            }
          }
          if (hasMatches) {
            return true;
          }
        }
      }
    }
    // Also reached when details are absent, items or hours are empty, or no stop passes every
    // gate.
    return false;
  }

  // Copies the card, dropping categorical button sets that fail the condition; null when the card itself fails.
  @f.a.a_2
  @Override
  public df filter(df originalImpulseProto, Condition condition, EvalContext evalContext) {
    final PlaceInfo placeInfo = (PlaceInfo) originalImpulseProto;
    final String categoryPath = "NEARBY_HOTELS";
    TripPlan categories = placeInfo.location == null ? TripPlan.DEFAULT_INSTANCE :
        placeInfo.location;
    // When the top-level card fails, the card is discarded whole and no nested filtering happens.
    if (!condition.matches(categories, evalContext, categoryPath)) {
      return null;
    }

    bl builder = (bl) PlaceInfo.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    bk message = builder.b_3;
    ds.a.a(message.getClass()).b(message, placeInfo);
    PlaceInfoBuilder placeInfoBuilder = (PlaceInfoBuilder)builder;
    placeInfoBuilder.G();
    PlaceInfo placeInfoMessage = (PlaceInfo) placeInfoBuilder.b_3;
    // Details and bit 4 are cleared on the new card. For example, mode 6 becomes 6 & -5 = 2. Both
    // are restored at the end only when rebuilt details exist.
    placeInfoMessage.details = null;
    placeInfoMessage.mode = placeInfoMessage.mode & -5;
    // The original's mode bit decides whether to descend. A card without details is returned with
    // its other fields intact.
    if ((placeInfo.mode & 4) == 4) {
      PageLayout detailsMessage = placeInfo.details == null ?
          PageLayout.DEFAULT_INSTANCE : placeInfo.details;
      String pagePath = String.format("%s.%s", categoryPath, "set");
      bl builder2 = (bl)PageLayout.DEFAULT_INSTANCE.a(br.e, null);
      builder2.G();
      ds.a.a(builder2.b_3.getClass()).b(builder2.b_3, detailsMessage);
      PageLayoutBuilder pageLayoutBuilder = (PageLayoutBuilder)builder2;
      pageLayoutBuilder.G();
      ((PageLayout)pageLayoutBuilder.b_3).items = PageLayout.O();
      for (RouteDetails route : detailsMessage.items) {
        String placePath2 = String.format("%s.%s", pagePath, "place");
        bl builder3 = (bl)RouteDetails.DEFAULT_INSTANCE.a(
            br.e, null);
        builder3.G();
        ds.a.a(builder3.b_3.getClass()).b(builder3.b_3, route);
        RouteDetailsBuilder routeDetailsBuilder = (RouteDetailsBuilder)builder3;
        routeDetailsBuilder.G();
        ((RouteDetails)routeDetailsBuilder.b_3).hours = RouteDetails.O();
        for (TransitSegmentList segmentsList : route.hours) {
          String eventCardPath = String.format("%s.%s", placePath2, "place_event_cards");
          bl builder4 = (bl)TransitSegmentList.DEFAULT_INSTANCE.a(
              br.e, null);
          builder4.G();
          ds.a.a(builder4.b_3.getClass()).b(builder4.b_3, segmentsList);
          TransitSegmentListBuilder transitSegmentListBuilder =
              (TransitSegmentListBuilder)builder4;
          transitSegmentListBuilder.G();
          ((TransitSegmentList)transitSegmentListBuilder.b_3).segments =
              TransitSegmentList.O();
          for (StopInfo2 stopInfo : segmentsList.segments) {
            String eventCardPath2 = String.format("%s.%s", eventCardPath, "event_card");
            bl builder5 = (bl)StopInfo2.DEFAULT_INSTANCE.a(
                br.e, null);
            builder5.G();
            ds.a.a(builder5.b_3.getClass()).b(builder5.b_3, stopInfo);
            StopInfoBuilder2 stopInfoBuilder2 = (StopInfoBuilder2)builder5;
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
              String groupEventCardPath = String.format("%s.%s", eventCardPath2,
                  "grouped_event_card");
              bl builder6 = (bl)ViewportRequest.DEFAULT_INSTANCE.a(
                  br.e, null);
              builder6.G();
              ds.a.a(builder6.b_3.getClass()).b(builder6.b_3, viewportRequest);
              ViewportRequestBuilder builder7 = (ViewportRequestBuilder)builder6;
              builder7.G();
              ViewportRequest viewportRequestMessage = (ViewportRequest) builder7.b_3;
              // Viewport and its bit 32 are cleared on the new request. For example, version 35
              // becomes 35 & -33 = 3. Both are restored below only when a rebuilt LocationDetails
              // exists.
              viewportRequestMessage.viewport = null;
              viewportRequestMessage.version = viewportRequestMessage.version & -33;
              // The original's bit decides whether to descend. Without it, the request keeps its
              // other fields but no viewport.
              if ((viewportRequest.version & 32) == 32) {
                LocationDetails locationDetails = viewportRequest.viewport == null ?
                    LocationDetails.DEFAULT_INSTANCE : viewportRequest.viewport;
                final String buttonSetPath2 = String.format("%s.%s",
                    groupEventCardPath, "button_set");
                bl builder8 = (bl)LocationDetails.DEFAULT_INSTANCE.a(
                    br.e,
                    null);
                builder8.G();
                ds.a.a(builder8.b_3.getClass()).b(builder8.b_3, locationDetails);
                LocationDetailsBuilder locationDetailsBuilder = (LocationDetailsBuilder)builder8;
                locationDetailsBuilder.G();
                LocationDetails locationDetailsMessage =
                    (LocationDetails) locationDetailsBuilder.b_3;
                // Location and its bit 1 are cleared, so bitField 1 becomes 0. They come back only
                // if the button set passes.
                locationDetailsMessage.location = null;
                locationDetailsMessage.bitField = locationDetailsMessage.bitField & 0xfffffffe;
                if ((locationDetails.bitField & 1) != 0) {
                  TransitRoute location = locationDetails.location == null ?
                      TransitRoute.DEFAULT_INSTANCE : locationDetails.location;
                  String categoricalButtonSetPath = String.format("%s.%s",
                      buttonSetPath2, "categorical_button_set");
                  if (!condition.matches(
                          location.routeSummary == null ?
                              TripPlan.DEFAULT_INSTANCE : location.routeSummary,
                          evalContext,
                          categoricalButtonSetPath)) {
                    // A failing condition removes just the location. Every other LocationDetails
                    // field stays on the rebuilt copy.
                    location = null;
                  }
                  if (location != null) {
                    locationDetailsBuilder.G();
                    LocationDetails locationDetailsMessage2 =
                        (LocationDetails)locationDetailsBuilder.b_3;
                    if (location == null) {
                      throw new NullPointerException();
                    }
                    // Re-attaches the passing route and sets bit 1 again.
                    locationDetailsMessage2.location = location;
                    locationDetailsMessage2.bitField = 1 | locationDetailsMessage2.bitField;
                  }
                }
                LocationDetails locationDetailsCuratedMessage =
                    (LocationDetails)locationDetailsBuilder.L();
                if (locationDetailsCuratedMessage != null) {
                  builder7.G();
                  ViewportRequest viewportRequestMessage2 = (ViewportRequest)builder7.b_3;
                  if (locationDetailsCuratedMessage == null) {
                    throw new NullPointerException();
                  }
                  // Viewport and bit 32 are restored whenever a LocationDetails was built, even
                  // one whose location was removed.
                  viewportRequestMessage2.viewport = locationDetailsCuratedMessage;
                  viewportRequestMessage2.version = viewportRequestMessage2.version | 32;
                }
              }
              ViewportRequest viewportRequestCuratedMessage = (ViewportRequest)builder7.L();
              if (viewportRequestCuratedMessage != null) {
                stopInfoBuilder2.G();
                StopInfo2 stopInfo2Message2 = (StopInfo2)stopInfoBuilder2.b_3;
                if (viewportRequestCuratedMessage == null) {
                  throw new NullPointerException();
                }
                // Restores payload case 4 with the rebuilt request.
                stopInfo2Message2.payload = viewportRequestCuratedMessage;
                stopInfo2Message2.kind = 4;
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
                transitSegmentListMessage2.segments = bk.a(
                    transitSegmentListMessage2.segments);
              }
              // Every non-null rebuilt stop is appended, including those whose button set failed,
              // so stop counts are unchanged.
              transitSegmentListMessage2.segments.add(stopInfoCuratedMessage);
            }
          }
          TransitSegmentList segmentsListCuratedMessage =
              (TransitSegmentList)transitSegmentListBuilder.L();
          if (segmentsListCuratedMessage != null) {
            routeDetailsBuilder.G();
            RouteDetails routeDetailsMessage = (RouteDetails)routeDetailsBuilder.b_3;
            if (segmentsListCuratedMessage == null) {
              throw new NullPointerException();
            }
            if (!routeDetailsMessage.hours.a()) {
              routeDetailsMessage.hours = bk.a(routeDetailsMessage.hours);
            }
            // Each non-null rebuilt segment list is appended to the new item's hours in iteration
            // order.
            routeDetailsMessage.hours.add(segmentsListCuratedMessage);
          }
        }
        RouteDetails routeDetailsCuratedMessage = (RouteDetails)routeDetailsBuilder.L();
        if (routeDetailsCuratedMessage != null) {
          pageLayoutBuilder.G();
          PageLayout pageLayoutMessage = (PageLayout)pageLayoutBuilder.b_3;
          if (routeDetailsCuratedMessage == null) {
            throw new NullPointerException();
          }
          if (!pageLayoutMessage.items.a()) {
            pageLayoutMessage.items = bk.a(pageLayoutMessage.items);
          }
          // Each non-null rebuilt item is appended to the new page, mirroring the original item
          // order.
          pageLayoutMessage.items.add(routeDetailsCuratedMessage);
        }
      }
      PageLayout detailsCuratedMessage = (PageLayout)pageLayoutBuilder.L();
      if (detailsCuratedMessage != null) {
        placeInfoBuilder.G();
        PlaceInfo placeInfoMessage2 = (PlaceInfo)placeInfoBuilder.b_3;
        if (detailsCuratedMessage == null) {
          throw new NullPointerException();
        }
        // Restores details and sets bit 4 again. For example, mode 2 becomes 6.
        placeInfoMessage2.details = detailsCuratedMessage;
        placeInfoMessage2.mode = 4 | placeInfoMessage2.mode;
      }
    }
    // The returned card has the original top-level fields and only passing categorical button
    // sets.
    return (PlaceInfo)placeInfoBuilder.L();
  }
}
