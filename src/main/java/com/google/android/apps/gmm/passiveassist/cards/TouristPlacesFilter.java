/*
 * Decides which parts of a PlaceInfo2 tourist-places card survive, based on condition trees
 * evaluated against an EvalContext. filter first checks the card-level tree in latLng under the
 * branch TOURIST_PLACES and returns null on a miss. On a hit it rebuilds the card level by level
 * (pages, items, hours lists, event segments), and the only part it can drop is the categorical
 * button set inside a kind 4 grouped event card. matches runs the same condition checks without
 * building anything and answers whether any of them holds.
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
 * Filters tourist places content, pruning nested categorical button sets whose conditions do not
 * match.
 */
final class TouristPlacesFilter implements ContentValidator {
  /**
   * Shared instance; the class has no other fields, so one object serves every card.
   */
  public static final TouristPlacesFilter INSTANCE = new TouristPlacesFilter();

  /**
   * Returns null when the card-level condition fails. Otherwise it returns a rebuilt card that
   * carries over each page, item, hours list and event whose rebuilt form is non-null, dropping
   * only categorical button sets whose own condition fails. A missing latLng is evaluated as
   * TripPlan.DEFAULT_INSTANCE rather than being skipped.
   */
  @Override
  @f.a.a_2
  public df filter(df proto, Condition condition, EvalContext context) {
    PlaceInfo2 card = (PlaceInfo2) proto;
    TripPlan conditionTree = card.latLng == null ? TripPlan.DEFAULT_INSTANCE : card.latLng;
    if (condition.matches(conditionTree, context, "TOURIST_PLACES")) {
      // Rebuild the card, keeping only the nested parts whose conditions match.
      PlaceInfoBuilder2 cardBuilder =
          (PlaceInfoBuilder2) PlaceInfo2.DEFAULT_INSTANCE.a(
              br.e, (Object) null);
      // The builder starts from PlaceInfo2.DEFAULT_INSTANCE and is then given the source card
      // through ds.a. All later edits are written to cardBuilder.b_3, while reads keep coming from
      // card.
      cardBuilder.G();
      ds.a.a(cardBuilder.b_3.getClass()).b(
          cardBuilder.b_3, card);

      cardBuilder.G();
      PlaceInfo2 cardCopy = (PlaceInfo2) cardBuilder.b_3;
      // geoDetail is cleared and bit 4 of kind dropped, since -5 is ~4: a kind of 6 becomes 2.
      // Both are restored below only when a rebuilt LayoutGroup comes out, so the field and its
      // presence bit stay in step.
      cardCopy.geoDetail = null;
      cardCopy.kind &= -5;

      // Presence is read from the source card, because the copy's bit was just cleared.
      if ((card.kind & 4) == 4) {
        LayoutGroup details = card.geoDetail == null
            ? LayoutGroup.DEFAULT_INSTANCE : card.geoDetail;
        // Branch names grow by one segment per nesting level. The innermost one passed to
        // condition.matches is
        // TOURIST_PLACES.set.place_set.place.place_event_cards.event_card.grouped_event_card.button_set.categorical_button_set,
        // and the outer names exist only to build it.
        String branchName = String.format("%s.%s", "TOURIST_PLACES", "set");
        LayoutGroupBuilder newDetailsBuilder =
            (LayoutGroupBuilder) LayoutGroup.DEFAULT_INSTANCE.a(br.e, null);
        newDetailsBuilder.G();
        ds.a.a(newDetailsBuilder.b_3.getClass()).b(
            newDetailsBuilder.b_3, details);
        // The copy's pages list is replaced with LayoutGroup.O()'s result, and pages are then
        // appended one at a time from details.pages in source order.
        newDetailsBuilder.G();
        ((LayoutGroup) newDetailsBuilder.b_3).pages = LayoutGroup.O();
        for (PageLayout set : details.pages) {
          String placeSetBranch = String.format("%s.%s", branchName, "place_set");
          PageLayoutBuilder newPageLayoutBuilder =
              (PageLayoutBuilder) PageLayout.DEFAULT_INSTANCE.a(br.e, null);
          newPageLayoutBuilder.G();
          ds.a.a(newPageLayoutBuilder.b_3.getClass()).b(
              newPageLayoutBuilder.b_3, set);
          // The same reset-then-append pattern repeats for items, hours and segments. Each child
          // is rebuilt and appended to its parent's list only when its L() result is non-null.
          newPageLayoutBuilder.G();
          ((PageLayout) newPageLayoutBuilder.b_3).items = PageLayout.O();
          for (RouteDetails card1 : set.items) {
            String placeBranch = String.format("%s.%s", placeSetBranch, "place");
            RouteDetailsBuilder newRouteDetailsBuilder =
                (RouteDetailsBuilder) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
            newRouteDetailsBuilder.G();
            ds.a.a(newRouteDetailsBuilder.b_3.getClass()).b(
                newRouteDetailsBuilder.b_3, card1);
            newRouteDetailsBuilder.G();
            ((RouteDetails) newRouteDetailsBuilder.b_3).hours = RouteDetails.O();
            for (TransitSegmentList grouping : card1.hours) {
              String eventCardsBranch = String.format("%s.%s", placeBranch, "place_event_cards");
              TransitSegmentListBuilder listBuilder =
                  (TransitSegmentListBuilder) TransitSegmentList.DEFAULT_INSTANCE.a(
                      br.e, null);
              listBuilder.G();
              ds.a.a(listBuilder.b_3.getClass()).b(
                  listBuilder.b_3,
                  grouping);
              listBuilder.G();
              ((TransitSegmentList) listBuilder.b_3).segments = TransitSegmentList.O();
              for (StopInfo2 event : grouping.segments) {
                String eventCardBranch =
                    String.format(
                        "%s.%s",
                        eventCardsBranch,
                        "event_card");
                StopInfoBuilder2 stopInfoBuilder =
                    (StopInfoBuilder2)
                        StopInfo2.DEFAULT_INSTANCE.a(br.e, null);
                stopInfoBuilder.G();
                ds.a.a(stopInfoBuilder.b_3.getClass()).b(
                    stopInfoBuilder.b_3,
                    event);

                // A copied event with kind 4 has its payload detached (kind 0, payload null), so
                // the rebuilt ViewportRequest can be put back below. Events of any other kind pass
                // through with no edits.
                stopInfoBuilder.G();
                StopInfo2 b = (StopInfo2) stopInfoBuilder.b_3;
                if (b.kind == 4) {
                  b.kind = 0;
                  b.payload = null;
                }
                // The test reads the source event, because the copy's kind may have just been
                // reset to 0.
                int kind = event.kind;
                // Kind 4 marks a grouped event card payload.
                if (kind == 4) {
                  ViewportRequest layout =
                      kind == 4
                          ? (ViewportRequest) event.payload
                          : ViewportRequest.DEFAULT_INSTANCE;
                  String groupedBranch =
                      String.format(
                          "%s.%s",
                          eventCardBranch,
                          "grouped_event_card");
                  ViewportRequestBuilder viewportRequestBuilder =
                      (ViewportRequestBuilder) ViewportRequest.DEFAULT_INSTANCE.a(
                          br.e, null);
                  viewportRequestBuilder.G();
                  ds.a.a(viewportRequestBuilder.b_3.getClass()).b(
                      viewportRequestBuilder.b_3, layout);

                  viewportRequestBuilder.G();
                  // viewport and bit 32 are cleared on the copy (-33 is ~32). They are set back
                  // together only if a rebuilt LocationDetails is produced.
                  ViewportRequest layoutCopy = (ViewportRequest) viewportRequestBuilder.b_3;
                  layoutCopy.viewport = null;
                  layoutCopy.bitField0_ &= -33;
                  // Bit 32 on the source layout marks viewport present; without it the copy keeps
                  // no viewport.
                  if ((layout.bitField0_ & 32) == 32) {
                    LocationDetails buttons = layout.viewport == null
                        ? LocationDetails.DEFAULT_INSTANCE : layout.viewport;
                    String buttonSetBranch = String.format("%s.%s", groupedBranch, "button_set");
                    LocationDetailsBuilder locationDetailsBuilder =
                        (LocationDetailsBuilder)
                            LocationDetails.DEFAULT_INSTANCE.a(br.e, null);
                    locationDetailsBuilder.G();
                    ds.a.a(locationDetailsBuilder.b_3.getClass()).b(
                        locationDetailsBuilder.b_3,
                        buttons);

                    locationDetailsBuilder.G();
                    LocationDetails buttonsCopy = (LocationDetails) locationDetailsBuilder.b_3;
                    // locationDetails_ and bit 1 are dropped (-2 is ~1), so the categorical button
                    // set survives only by passing the check below.
                    buttonsCopy.locationDetails_ = null;
                    buttonsCopy.bitField0_ &= -2;
                    // Bit 1 on the source marks the categorical button set present; when it is
                    // clear the copy has none and no condition is evaluated.
                    if ((buttons.bitField0_ & 1) != 0) {
                      TransitRoute categoricalButton = buttons.locationDetails_ == null
                          ? TransitRoute.DEFAULT_INSTANCE : buttons.locationDetails_;
                      String categoricalBranch =
                          String.format("%s.%s", buttonSetBranch, "categorical_button_set");
                      // The button set's condition tree is its routeSummary_, defaulting to
                      // TripPlan.DEFAULT_INSTANCE, and it is evaluated under the full categorical
                      // branch name.
                      TripPlan cButtonConditionTree =
                          categoricalButton.routeSummary_ == null
                              ? TripPlan.DEFAULT_INSTANCE
                              : categoricalButton.routeSummary_;
                      // A failed match yields null, which leaves the copy without locationDetails_
                      // and with bit 1 clear.
                      TransitRoute transitRoute =
                          !condition.matches(cButtonConditionTree, context, categoricalBranch)
                              ? null : categoricalButton;
                      if (transitRoute != null) {
                        locationDetailsBuilder.G();
                        LocationDetails button = (LocationDetails) locationDetailsBuilder.b_3;
                        if (transitRoute == null) {
                          throw new NullPointerException();
                        }
                        button.locationDetails_ = transitRoute;
                        button.bitField0_ |= 1;
                      }
                    }
                    // A non-null rebuilt LocationDetails goes back onto the viewport request copy
                    // with bit 32. So a grouped event card keeps its button_set container even
                    // when the categorical set inside was dropped.
                    LocationDetails newButtons = (LocationDetails) locationDetailsBuilder.L();
                    if (newButtons != null) {
                      viewportRequestBuilder.G();
                      ViewportRequest buttonSet = (ViewportRequest) viewportRequestBuilder.b_3;
                      if (newButtons == null) {
                        throw new NullPointerException();
                      }
                      buttonSet.viewport = newButtons;
                      buttonSet.bitField0_ |= 32;
                    }
                  }
                  // The rebuilt request becomes the event copy's payload again with kind 4,
                  // reversing the detach done above.
                  ViewportRequest requestLayout = (ViewportRequest) viewportRequestBuilder.L();
                  if (requestLayout != null) {
                    stopInfoBuilder.G();
                    StopInfo2 event1 = (StopInfo2) stopInfoBuilder.b_3;
                    if (requestLayout == null) {
                      throw new NullPointerException();
                    }
                    event1.payload = requestLayout;
                    event1.kind = 4;
                  }
                }
                // Before add, the parent list is passed through bk.a whenever its a() check
                // returns false; every append in this method uses the same guard.
                StopInfo2 stopInfo2 = (StopInfo2) stopInfoBuilder.L();
                if (stopInfo2 != null) {
                  listBuilder.G();
                  TransitSegmentList events = (TransitSegmentList) listBuilder.b_3;
                  if (stopInfo2 == null) {
                    throw new NullPointerException();
                  }
                  if (!events.segments.a()) {
                    events.segments = bk.a(events.segments);
                  }
                  events.segments.add(stopInfo2);
                }
              }
              TransitSegmentList stops = (TransitSegmentList) listBuilder.L();
              if (stops != null) {
                newRouteDetailsBuilder.G();
                RouteDetails placeDetails = (RouteDetails)
                    newRouteDetailsBuilder.b_3;
                if (stops == null) {
                  throw new NullPointerException();
                }
                if (!placeDetails.hours.a()) {
                  placeDetails.hours = bk.a(placeDetails.hours);
                }
                placeDetails.hours.add(stops);
              }
            }
            RouteDetails newRouteDetails = (RouteDetails) newRouteDetailsBuilder.L();
            if (newRouteDetails != null) {
              newPageLayoutBuilder.G();
              PageLayout newPage = (PageLayout) newPageLayoutBuilder.b_3;
              if (newRouteDetails == null) {
                throw new NullPointerException();
              }
              if (!newPage.items.a()) {
                newPage.items = bk.a(newPage.items);
              }
              newPage.items.add(newRouteDetails);
            }
          }
          PageLayout newPageLayout = (PageLayout) newPageLayoutBuilder.L();
          if (newPageLayout != null) {
            newDetailsBuilder.G();
            LayoutGroup newDetails = (LayoutGroup)
                newDetailsBuilder.b_3;
            if (newPageLayout == null) {
              throw new NullPointerException();
            }
            if (!newDetails.pages.a()) {
              newDetails.pages = bk.a(newDetails.pages);
            }
            newDetails.pages.add(newPageLayout);
          }
        }
        // The rebuilt LayoutGroup is stored as geoDetail and bit 4 is set again, undoing the clear
        // made right after the card was copied.
        LayoutGroup newOmissionPlace = (LayoutGroup) newDetailsBuilder.L();
        if (newOmissionPlace != null) {
          cardBuilder.G();
          PlaceInfo2 newCard = (PlaceInfo2) cardBuilder.b_3;
          if (newOmissionPlace == null) {
            throw new NullPointerException();
          }
          newCard.geoDetail = newOmissionPlace;
          newCard.kind |= 4;
        }
      }
      // If the source card lacked bit 4, the returned copy has no geoDetail either, matching the
      // source.
      return cardBuilder.L();
    }
    // A card-level mismatch drops the whole card, even if a nested button set's condition would
    // match.
    return null;
  }

  /**
   * Returns true at the first matching condition, either the card-level one or any categorical
   * button set's. Unlike filter, it still checks nested sets after the card-level check fails,
   * using the same branch names. Example: the card-level check is false, and of two kind 4 events
   * only the second has bit 1 set with a matching routeSummary_; the result is true after that one
   * evaluation.
   */
  @Override
  public boolean matches(df proto, TriggerEvaluator evaluator, EvalContext context) {
    PlaceInfo2 card = (PlaceInfo2) proto;
    TripPlan conditionTree = card.latLng == null ? TripPlan.DEFAULT_INSTANCE : card.latLng;
    if (evaluator.matches(conditionTree, context, "TOURIST_PLACES")) {
      return true;
    }
    if ((card.kind & 4) == 4) {
      LayoutGroup details =
          card.geoDetail == null ? LayoutGroup.DEFAULT_INSTANCE : card.geoDetail;
      String branchName = String.format("%s.%s", "TOURIST_PLACES", "set");
      for (PageLayout set : details.pages) {
        String placeSetBranch = String.format("%s.%s", branchName, "place_set");
        for (RouteDetails card1 : set.items) {
          String placeBranch = String.format("%s.%s", placeSetBranch, "place");
          for (TransitSegmentList grouping : card1.hours) {
            String eventCardsBranch = String.format("%s.%s", placeBranch, "place_event_cards");
            for (StopInfo2 event : grouping.segments) {
              String eventCardBranch =
                  String.format(
                      "%s.%s",
                      eventCardsBranch,
                      "event_card");
              int kind = event.kind;
              // Only kind 4 events can hold a button set, so every other kind is skipped.
              if (kind != 4) {
                continue;
              }

              ViewportRequest layout =
                  kind == 4
                      ? (ViewportRequest) event.payload
                      : ViewportRequest.DEFAULT_INSTANCE;
              String groupedBranch =
                  String.format(
                      "%s.%s",
                      eventCardBranch,
                      "grouped_event_card");
              // Without bit 32 there is no viewport to search, so the event is skipped.
              if ((layout.bitField0_ & 32) != 32) {
                continue;
              }

              LocationDetails buttons = layout.viewport == null
                  ? LocationDetails.DEFAULT_INSTANCE : layout.viewport;
              String buttonSetBranch = String.format("%s.%s", groupedBranch, "button_set");
              if ((buttons.bitField0_ & 1) != 0) {
                TransitRoute categoricalButton = buttons.locationDetails_ == null
                    ? TransitRoute.DEFAULT_INSTANCE : buttons.locationDetails_;
                String categoricalBranch =
                    String.format("%s.%s", buttonSetBranch, "categorical_button_set");
                TripPlan conditionTree1 =
                    categoricalButton.routeSummary_ == null
                        ? TripPlan.DEFAULT_INSTANCE
                        : categoricalButton.routeSummary_;
                if (evaluator.matches(conditionTree1, context, categoricalBranch)) {
                  return true;
                }
              }
            }
          }
        }
      }
    }
    // Reached when no evaluated condition matched, including when bit 4 is clear or every list is
    // empty.
    return false;
  }
}
