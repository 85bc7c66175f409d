/*
 * Prunes and tests a discovery map highlights response, a PlaceInfo whose details nest places,
 * event card lists, event cards, grouped event cards, button sets and categorical button sets.
 * filter first tests the response's own location and returns null if it fails. Otherwise it copies
 * each level, clears that copy's child field and walks down the original. It then reattaches each
 * rebuilt child whose value from L() is non-null. matches walks the same path without building
 * anything and returns true at the first passing check. Both build the same dotted labels, adding
 * one segment per level.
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
import com.google.maps.eval.EvalContext;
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
 * A validator that filters data proto content from any DISCOVERY_MAP_HIGHLIGHTS_SET responses.
 */
final class DiscoveryMapHighlightsValidator implements ContentValidator {

  /**
   * Stateless shared instance; ValidatorFactory returns it for request type ordinal 34.
   */
  public static final DiscoveryMapHighlightsValidator INSTANCE =
      new DiscoveryMapHighlightsValidator();

  /**
   * Returns null only when the root location fails. Past that point, the one nested condition test
   * is on each categorical button set's route summary, and a failing set is left out of its button
   * set copy.
   */
  @Override
  @f.a.a_2
  public df filter(df proto, Condition condition, EvalContext contextEntities) {
    // The cast assumes a PlaceInfo; any other message type throws ClassCastException here.
    PlaceInfo response = (PlaceInfo) proto;
    // A missing location is replaced by TripPlan.DEFAULT_INSTANCE, so the condition never receives
    // null. The label is the bare root name with no suffix.
    boolean success = condition.matches(
        response.location == null ? TripPlan.DEFAULT_INSTANCE : response.location,
        contextEntities, "DISCOVERY_MAP_HIGHLIGHTS_SET");
    if (!success) {
      return null;
    }
    // Start from a builder holding a copy of the response.
    bl responseCopy = (bl) PlaceInfo.DEFAULT_INSTANCE.a(br.e, null);
    responseCopy.G();
    bk responseInstance = responseCopy.b_3;
    ds.a.a(responseInstance.getClass()).b(responseInstance, response);
    PlaceInfoBuilder builder = (PlaceInfoBuilder) responseCopy;
    builder.G();
    PlaceInfo clearedResponse = (PlaceInfo) builder.b_3;
    // The copy's details and bit 4 of mode are cleared together. They are set again together only
    // when the filtered details come back non-null, so the flag never stays set without its field.
    clearedResponse.details = null;
    clearedResponse.mode &= ~4;
    // The original response, not the cleared copy, decides whether to descend. With bit 4 clear,
    // the result simply has no details.
    if ((response.mode & 4) == 4) {
      PageLayout details = response.details == null ? PageLayout.DEFAULT_INSTANCE :
          response.details;
      // Each level appends one segment, so the deepest label reads
      // DISCOVERY_MAP_HIGHLIGHTS_SET.set.place.place_event_cards.event_card.grouped_event_card.button_set.categorical_button_set.
      String contentLabel = String.format("%s.%s", "DISCOVERY_MAP_HIGHLIGHTS_SET", "set");
      bl detailsCopy = (bl) PageLayout.DEFAULT_INSTANCE.a(br.e, null);
      detailsCopy.G();
      bk detailsInstance = detailsCopy.b_3;
      ds.a.a(detailsInstance.getClass()).b(detailsInstance, details);
      PageLayoutBuilder pageLayoutFiltered = (PageLayoutBuilder) detailsCopy;
      pageLayoutFiltered.G();
      ((PageLayout) pageLayoutFiltered.b_3).items = PageLayout.O();
      // Iterates the original details while appending to the copy's list, so the list being walked
      // is not the one being changed.
      for (RouteDetails place : details.items) {
        String placeLabel = String.format("%s.%s", contentLabel, "place");
        bl placeCopy = (bl) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
        placeCopy.G();
        bk placeInstance = placeCopy.b_3;
        ds.a.a(placeInstance.getClass()).b(placeInstance, place);
        RouteDetailsBuilder placeFiltered = (RouteDetailsBuilder) placeCopy;
        placeFiltered.G();
        ((RouteDetails) placeFiltered.b_3).hours = RouteDetails.O();
        for (TransitSegmentList placeEventCards : place.hours) {
          String placeEventCardsLabel = String.format("%s.%s", placeLabel, "place_event_cards");
          bl placeEventCardsCopy = (bl) TransitSegmentList.DEFAULT_INSTANCE.a(br.e, null);
          placeEventCardsCopy.G();
          bk placeEventCardsInstance = placeEventCardsCopy.b_3;
          ds.a.a(placeEventCardsInstance.getClass())
              .b(placeEventCardsInstance, placeEventCards);
          TransitSegmentListBuilder placeEventCardsFiltered =
              (TransitSegmentListBuilder) placeEventCardsCopy;
          placeEventCardsFiltered.G();
          ((TransitSegmentList) placeEventCardsFiltered.b_3).segments = TransitSegmentList.O();
          // Each event card is copied on its own. Whether its grouped payload survives depends
          // only on the nested filtering below.
          for (StopInfo2 eventCard : placeEventCards.segments) {
            String eventCardLabel = String.format("%s.%s", placeEventCardsLabel, "event_card");
            bl eventCardCopy = (bl) StopInfo2.DEFAULT_INSTANCE.a(br.e, null);
            eventCardCopy.G();
            bk eventCardInstance = eventCardCopy.b_3;
            ds.a.a(eventCardInstance.getClass()).b(eventCardInstance, eventCard);
            StopInfoBuilder2 eventCardFiltered = (StopInfoBuilder2) eventCardCopy;
            eventCardFiltered.G();
            // kind works as the case marker for payload, and value 4 means payload is cast to a
            // ViewportRequest. The copy's case and payload are reset together; a card with any
            // other kind keeps its payload as copied.
            StopInfo2 clearedEventCard = (StopInfo2) eventCardFiltered.b_3;
            if (clearedEventCard.kind == 4) {
              clearedEventCard.kind = 0;
              clearedEventCard.payload = null;
            }
            // Only grouped cards, judged on the original card, are descended into. The inner
            // ternary repeats the kind check, so the cast only ever sees case 4.
            if (eventCard.kind == 4) {
              ViewportRequest groupedEventCard = ((eventCard.kind == 4)
                  ? ((ViewportRequest) eventCard.payload)
                  : ViewportRequest.DEFAULT_INSTANCE);
              String groupedEventCardLabel = String.format(
                  "%s.%s", eventCardLabel, "grouped_event_card");
              bl groupedEventCardCopy = (bl) ViewportRequest.DEFAULT_INSTANCE.a(br.e, null);
              groupedEventCardCopy.G();
              bk groupedEventCardInstance = groupedEventCardCopy.b_3;
              ds.a.a(groupedEventCardInstance.getClass())
                  .b(groupedEventCardInstance, groupedEventCard);
              ViewportRequestBuilder groupedEventCardFiltered =
                  (ViewportRequestBuilder) groupedEventCardCopy;
              groupedEventCardFiltered.G();
              ViewportRequest clearedGroupedEventCard =
                  (ViewportRequest) groupedEventCardFiltered.b_3;
              // As with details, the copy's viewport and bit 0x20 of version are cleared together.
              // Both are restored below only when the rebuilt button set is non-null.
              clearedGroupedEventCard.viewport = null;
              clearedGroupedEventCard.version &= ~0x20;
              if ((groupedEventCard.version & 0x20) == 0x20) {
                LocationDetails buttonSet = groupedEventCard.viewport == null
                    ? LocationDetails.DEFAULT_INSTANCE
                    : groupedEventCard.viewport;
                String buttonSetLabel = String.format("%s.%s", groupedEventCardLabel, "button_set");
                bl buttonSetCopy = (bl) LocationDetails.DEFAULT_INSTANCE.a(br.e, null);
                buttonSetCopy.G();
                bk buttonSetInstance = buttonSetCopy.b_3;
                ds.a.a(buttonSetInstance.getClass()).b(buttonSetInstance, buttonSet);
                LocationDetailsBuilder buttonSetFiltered = (LocationDetailsBuilder) buttonSetCopy;
                buttonSetFiltered.G();
                LocationDetails clearedButtonSet = (LocationDetails) buttonSetFiltered.b_3;
                clearedButtonSet.location = null;
                clearedButtonSet.bitField &= ~1;
                // Bit 1 of bitField pairs with location in the same way. Without it, the button
                // set is kept with no categorical part.
                if ((buttonSet.bitField & 1) != 0) {
                  TransitRoute categoricalButtonSet = buttonSet.location == null
                      ? TransitRoute.DEFAULT_INSTANCE
                      : buttonSet.location;
                  String categoricalButtonSetLabel = String.format(
                      "%s.%s", buttonSetLabel, "categorical_button_set");
                  // A missing route summary falls back to TripPlan.DEFAULT_INSTANCE, so the
                  // condition still runs on a set without one.
                  TripPlan categoricalButtonSetLatLng = categoricalButtonSet.routeSummary == null
                      ? TripPlan.DEFAULT_INSTANCE : categoricalButtonSet.routeSummary;
                  // A failing categorical button set becomes null and is not reattached. Its
                  // location and bit were already cleared on the copy, so the button set stays
                  // without it.
                  categoricalButtonSet = condition.matches(categoricalButtonSetLatLng,
                      contextEntities, categoricalButtonSetLabel) ? categoricalButtonSet
                      : null;
                  if (categoricalButtonSet != null) {
                    buttonSetFiltered.G();
                    LocationDetails filteredButtonSet = (LocationDetails) buttonSetFiltered.b_3;
                    if (categoricalButtonSet == null) {
                      throw new NullPointerException();
                    }
                    filteredButtonSet.location = categoricalButtonSet;
                    filteredButtonSet.bitField |= 1;
                  }
                }
                // From here on, each rebuilt child is attached to its parent's copy only when L()
                // yields non-null, and every enclosing level repeats this step.
                buttonSet = (LocationDetails) buttonSetFiltered.L();
                if (buttonSet != null) {
                  groupedEventCardFiltered.G();
                  ViewportRequest filteredGroupedEventCard =
                      (ViewportRequest) groupedEventCardFiltered.b_3;
                  if (buttonSet == null) {
                    throw new NullPointerException();
                  }
                  filteredGroupedEventCard.viewport = buttonSet;
                  filteredGroupedEventCard.version |= 0x20;
                }
              }
              // The grouped card goes back into the event card copy as payload with kind set to 4,
              // restoring the pair cleared earlier.
              groupedEventCard = (ViewportRequest) groupedEventCardFiltered.L();
              if (groupedEventCard != null) {
                eventCardFiltered.G();
                StopInfo2 filteredEventCard = (StopInfo2) eventCardFiltered.b_3;
                if (groupedEventCard == null) {
                  throw new NullPointerException();
                }
                filteredEventCard.payload = groupedEventCard;
                filteredEventCard.kind = 4;
              }
            }
            eventCard = (StopInfo2) eventCardFiltered.L();
            if (eventCard != null) {
              placeEventCardsFiltered.G();
              TransitSegmentList filteredPlaceEventCards =
                  (TransitSegmentList) placeEventCardsFiltered.b_3;
              if (eventCard == null) {
                throw new NullPointerException();
              }
              // When a() on the copy's segments reports false, the list is replaced by bk.a's
              // result before the add. The same two steps guard every repeated-field append in
              // this file.
              if (!filteredPlaceEventCards.segments.a()) {
                filteredPlaceEventCards.segments = bk.a(filteredPlaceEventCards.segments);
              }
              filteredPlaceEventCards.segments.add(eventCard);
            }
          }
          // The rebuilt event card list joins the place copy's hours through the same non-null
          // check and list guard.
          placeEventCards = (TransitSegmentList) placeEventCardsFiltered.L();
          if (placeEventCards != null) {
            placeFiltered.G();
            RouteDetails filteredPlace = (RouteDetails) placeFiltered.b_3;
            if (placeEventCards == null) {
              throw new NullPointerException();
            }
            if (!filteredPlace.hours.a()) {
              filteredPlace.hours = bk.a(filteredPlace.hours);
            }
            filteredPlace.hours.add(placeEventCards);
          }
        }
        // The rebuilt place is appended to the details copy's items in the order the original
        // places were visited.
        place = (RouteDetails) placeFiltered.L();
        if (place != null) {
          pageLayoutFiltered.G();
          PageLayout filteredDetails = (PageLayout) pageLayoutFiltered.b_3;
          if (place == null) {
            throw new NullPointerException();
          }
          if (!filteredDetails.items.a()) {
            filteredDetails.items = bk.a(filteredDetails.items);
          }
          filteredDetails.items.add(place);
        }
      }
      // The filtered details are attached to the top-level copy and bit 4 is set again, restoring
      // the pair cleared before the descent.
      details = (PageLayout) pageLayoutFiltered.L();
      if (details != null) {
        builder.G();
        PlaceInfo filteredResponse = (PlaceInfo) builder.b_3;
        if (details == null) {
          throw new NullPointerException();
        }
        filteredResponse.details = details;
        filteredResponse.mode |= 4;
      }
    }
    // Reached only after the root location passed, so no nested failure makes filter itself return
    // null on this path.
    PlaceInfo result = (PlaceInfo) builder.L();
    return result;
  }

  /**
   * Reports whether any checked part passes: first the root location, then each categorical button
   * set in traversal order, stopping at the first success. Unlike filter, a failing root does not
   * end the search.
   */
  @Override
  public boolean matches(df proto, TriggerEvaluator evaluator,
      EvalContext evalContext) {
    PlaceInfo response = (PlaceInfo) proto;
    if (evaluator.matches(
        response.location == null ? TripPlan.DEFAULT_INSTANCE : response.location,
        evalContext, "DISCOVERY_MAP_HIGHLIGHTS_SET")) {
      return true;
    }
    // Traversal follows the same presence bits and kind check as filter. A flagged but null
    // details, viewport or location falls back to its default instance.
    if ((response.mode & 4) == 4) {
      PageLayout details = response.details == null ? PageLayout.DEFAULT_INSTANCE :
          response.details;
      String contentLabel = String.format("%s.%s", "DISCOVERY_MAP_HIGHLIGHTS_SET", "set");
      for (RouteDetails place : details.items) {
        String placeLabel = String.format("%s.%s", contentLabel, "place");
        for (TransitSegmentList placeEventCards : place.hours) {
          String placeEventCardsLabel = String.format("%s.%s", placeLabel, "place_event_cards");
          for (StopInfo2 eventCard : placeEventCards.segments) {
            String eventCardLabel = String.format("%s.%s", placeEventCardsLabel, "event_card");
            if (eventCard.kind == 4) {
              ViewportRequest groupedEventCard = ((eventCard.kind == 4)
                  ? ((ViewportRequest) eventCard.payload)
                  : ViewportRequest.DEFAULT_INSTANCE);
              String groupedEventCardLabel = String.format(
                  "%s.%s", eventCardLabel, "grouped_event_card");
              if ((groupedEventCard.version & 0x20) == 0x20) {
                LocationDetails buttonSet = groupedEventCard.viewport == null
                    ? LocationDetails.DEFAULT_INSTANCE
                    : groupedEventCard.viewport;
                String buttonSetLabel = String.format("%s.%s", groupedEventCardLabel, "button_set");
                if ((buttonSet.bitField & 1) != 0) {
                  TransitRoute categoricalButtonSet = buttonSet.location == null
                      ? TransitRoute.DEFAULT_INSTANCE
                      : buttonSet.location;
                  String categoricalButtonSetLabel = String.format(
                      "%s.%s", buttonSetLabel, "categorical_button_set");
                  TripPlan categoricalButtonSetLatLng = categoricalButtonSet.routeSummary == null
                      ? TripPlan.DEFAULT_INSTANCE : categoricalButtonSet.routeSummary;
                  // At nested levels only the categorical button set's route summary is evaluated;
                  // places, event cards and grouped cards are never tested themselves.
                  categoricalButtonSet = evaluator.matches(categoricalButtonSetLatLng, evalContext,
                      categoricalButtonSetLabel) ? categoricalButtonSet : null;
                  if (categoricalButtonSet != null) {
                    return true;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Result when the root fails and no categorical button set passes, including when details are
    // absent.
    return false;
  }
}
