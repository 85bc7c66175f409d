/*
 * Decides whether best-of-lists content passes its trigger conditions and builds a trimmed copy of
 * it. Both methods walk the same nested tree: the content's set holds place sets, each place set
 * holds places, each place holds event-card lists, and a grouped event card can carry a button set
 * whose categorical buttons have their own condition. matches reports true when the top condition
 * holds or, failing that, when some categorical button condition in the tree holds. filter returns
 * null when the top condition fails, and otherwise rebuilds the tree from the bottom up, copying
 * every level and leaving out only the categorical buttons whose condition fails.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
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
import com.google.au.proto.PlaceInfo2;
import com.google.au.proto.PlaceInfoBuilder2;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;

/**
 * Filters best of lists content by its trigger conditions.
 *
 * <p>The content is dropped when its own condition does not hold, and categorical button sets
 * whose conditions do not hold are removed from the grouped event cards.
 */
final class BestOfListsFilter implements ContentValidator {

  /**
   * The class has no other fields, so this one shared instance carries no state between calls.
   */
  public static final BestOfListsFilter INSTANCE = new BestOfListsFilter();

  /**
   * The top condition is checked first. Only when it fails does the walk look for a categorical
   * button set whose condition holds, and the first such match returns true at once. A level whose
   * presence bit is clear is skipped along with everything it contains.
   */
  @Override
  public final boolean matches(
      df portion, TriggerEvaluator evaluator, EvalContext context) {
    // The cast assumes callers pass only best-of-lists content; any other message type throws
    // ClassCastException here.
    PlaceInfo2 info = (PlaceInfo2) portion;
    String prefix = "BEST_OF_LISTS";
    // A missing latLng is replaced by the default plan rather than passed as null. With
    // TriggerEvaluator, a plan whose bit 2 is clear never matches, so such content depends
    // entirely on the nested button conditions.
    if (!evaluator.matches(
        info.latLng == null ? TripPlan.DEFAULT_INSTANCE : info.latLng, context, prefix)) {
      // Bit 4 of kind marks geoDetail as present; when it is clear, nothing nested is checked and
      // the method returns false.
      if ((info.kind & 4) == 4) {
        LayoutGroup set =
            info.geoDetail == null ? LayoutGroup.defaultInstance : info.geoDetail;
        // Each prefix adds one dot-joined segment to its parent and does not depend on loop
        // indices. Every categorical button set in the tree is therefore evaluated under the same
        // path,
        // "BEST_OF_LISTS.set.place_set.place.place_event_cards.event_card.grouped_event_card.button_set.categorical_button_set".
        String setPrefix = String.format("%s.%s", prefix, "set");
        for (PageLayout placeSet : set.pages) {
          String placeSetPrefix = String.format("%s.%s", setPrefix, "place_set");
          for (RouteDetails place : placeSet.items) {
            String placePrefix = String.format("%s.%s", placeSetPrefix, "place");
            for (TransitSegmentList transitSegmentList : place.hours) {
              String transitSegmentListPrefix =
                  String.format("%s.%s", placePrefix, "place_event_cards");
              for (StopInfo2 eventCard : transitSegmentList.segments) {
                String eventCardPrefix = String.format("%s.%s", transitSegmentListPrefix, "event_card");
                // Only event cards whose kind is 4 carry a grouped event card in payload; cards of
                // any other kind are passed over. The inner ternary repeats the same test, so its
                // default-instance branch is not taken here.
                if (eventCard.kind == 4) {
                    ViewportRequest groupedEventCard =
                        eventCard.kind == 4
                            ? (ViewportRequest) eventCard.payload
                            : ViewportRequest.DEFAULT_INSTANCE;
                    String groupedEventCardPrefix =
                        String.format("%s.%s", eventCardPrefix, "grouped_event_card");
                    // Bit 32 of version marks the button set as present; without it the viewport
                    // field is not read.
                    if ((groupedEventCard.version & 32) == 32) {
                      LocationDetails buttonSet =
                          groupedEventCard.viewport == null
                              ? LocationDetails.DEFAULT_INSTANCE
                              : groupedEventCard.viewport;
                      String buttonSetPrefix =
                          String.format("%s.%s", groupedEventCardPrefix, "button_set");
                      // Bit 1 of bitField marks the categorical buttons as present.
                      if ((buttonSet.bitField & 1) != 0) {
                          TransitRoute buttonSetButtons =
                              buttonSet.location
                                  == null
                                  ? TransitRoute.DEFAULT_INSTANCE
                                  : buttonSet.location;
                          String buttonSetButtonsPrefix =
                              String.format("%s.%s", buttonSetPrefix, "categorical_button_set");
                          // The first categorical button set whose condition holds makes the whole
                          // content match, and the rest of the tree is not visited.
                          if (evaluator.matches(
                              buttonSetButtons.routeSummary == null
                                  ? TripPlan.DEFAULT_INSTANCE
                                  : buttonSetButtons.routeSummary,
                              context,
                              buttonSetButtonsPrefix)) {
                            return true;
                          }
                      }
                    }
                }
              }
            }
          }
        }
      }
      // Reached when the top condition fails and no categorical button condition holds, which
      // includes content with no set at all.
      return false;
    }

    // The top condition held, so no nested condition is evaluated.
    return true;
  }

  /**
   * Returns null to drop the content when its top condition fails. Otherwise each level is copied
   * into its own builder and its child list is emptied. Each child is then rebuilt by the same
   * steps and appended, and the built level is written back into its parent. Only categorical
   * button sets whose condition fails are lost along the way; the button set that encloses them is
   * kept.
   */
  @Override
  @f.a.a_2
  public final df filter(
      df portion, Condition condition, EvalContext context) {
    PlaceInfo2 info = (PlaceInfo2) portion;
    String prefix = "BEST_OF_LISTS";
    // Unlike matches, a failing top condition here drops the content even if some nested button
    // condition would hold.
    if (condition.matches(
        info.latLng == null ? TripPlan.DEFAULT_INSTANCE : info.latLng, context, prefix)) {
      // A fresh builder starts from the default instance; the next lines fill its message from
      // info, so the result starts as a full copy.
      PlaceInfoBuilder2 infoBuilder =
          (PlaceInfoBuilder2) PlaceInfo2.DEFAULT_INSTANCE.a(br.e, null);
      infoBuilder.G();
      bk infoCopy = infoBuilder.b_3;
      ds.a.a(infoCopy.getClass()).b(infoCopy, info);

      infoBuilder.G();
      PlaceInfo2 infoDraft = (PlaceInfo2) infoBuilder.b_3;
      // The set and its presence bit are cleared first. If the original has no set, or rebuilding
      // yields nothing, the result then carries no set rather than the original unfiltered one.
      infoDraft.geoDetail = null;
      infoDraft.kind &= ~4;

      // The test reads the original info, not the draft whose bit 4 was just cleared.
      if ((info.kind & 4) == 4) {
        LayoutGroup set =
            info.geoDetail == null ? LayoutGroup.defaultInstance : info.geoDetail;
        String setPrefix = String.format("%s.%s", prefix, "set");
        LayoutGroupBuilder setBulder =
            (LayoutGroupBuilder) LayoutGroup.defaultInstance.a(br.e, null);
        setBulder.G();
        bk setCopy = setBulder.b_3;
        ds.a.a(setCopy.getClass()).b(setCopy, set);
        // The copied place-set list is replaced by an empty one so that only rebuilt place sets
        // are appended below; without this, each original would sit beside its rebuilt copy. The
        // same empty-then-refill step repeats for items, hours and segments.
        setBulder.G();
        ((LayoutGroup) setBulder.b_3).pages = LayoutGroup.O();
        for (PageLayout placeSet : set.pages) {
          String placeSetPrefix = String.format("%s.%s", setPrefix, "place_set");
          PageLayoutBuilder placeSetBulder =
              (PageLayoutBuilder) PageLayout.defaultInstance.a(br.e, null);
          placeSetBulder.G();
          bk placeSetCopy = placeSetBulder.b_3;
          ds.a.a(placeSetCopy.getClass()).b(placeSetCopy, placeSet);
          placeSetBulder.G();
          ((PageLayout) placeSetBulder.b_3).items = PageLayout.O();
          for (RouteDetails place : placeSet.items) {
            String placePrefix = String.format("%s.%s", placeSetPrefix, "place");
            RouteDetailsBuilder placeBulder =
                (RouteDetailsBuilder) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
            placeBulder.G();
            bk placeCopy = placeBulder.b_3;
            ds.a.a(placeCopy.getClass()).b(placeCopy, place);
            placeBulder.G();
            ((RouteDetails) placeBulder.b_3).hours = RouteDetails.O();
            for (TransitSegmentList transitSegmentList : place.hours) {
              String transitSegmentListPrefix =
                  String.format("%s.%s", placePrefix, "place_event_cards");
              TransitSegmentListBuilder segmentListBulder =
                  (TransitSegmentListBuilder) TransitSegmentList.DEFAULT_INSTANCE.a(br.e, null);
              segmentListBulder.G();
              bk segmentListCopy = segmentListBulder.b_3;
              ds.a.a(segmentListCopy.getClass()).b(segmentListCopy, transitSegmentList);
              segmentListBulder.G();
              ((TransitSegmentList) segmentListBulder.b_3).segments = TransitSegmentList.O();
              for (StopInfo2 eventCard : transitSegmentList.segments) {
                String eventCardPrefix = String.format("%s.%s", transitSegmentListPrefix, "event_card");
                StopInfoBuilder2 eventCardBulder =
                    (StopInfoBuilder2) StopInfo2.DEFAULT_INSTANCE.a(br.e, null);
                eventCardBulder.G();
                bk eventCardCopy = eventCardBulder.b_3;
                ds.a.a(eventCardCopy.getClass()).b(eventCardCopy, eventCard);
                eventCardBulder.G();
                StopInfo2 eventCardDraft = (StopInfo2) eventCardBulder.b_3;
                // The draft card's grouped payload is removed here and restored below only from a
                // rebuilt grouped card, so the original payload never reaches the result. A card
                // of any other kind keeps all its fields as copied.
                if (eventCardDraft.kind == 4) {
                  eventCardDraft.kind = 0;
                  eventCardDraft.payload = null;
                }
                // The test reads the original eventCard because the draft's kind was just reset to
                // 0.
                if (eventCard.kind == 4) {
                    ViewportRequest groupedEventCard =
                        eventCard.kind == 4
                            ? (ViewportRequest) eventCard.payload
                            : ViewportRequest.DEFAULT_INSTANCE;
                    String groupedEventCardPrefix =
                        String.format("%s.%s", eventCardPrefix, "grouped_event_card");
                    ViewportRequestBuilder groupedEventCardBulder =
                        (ViewportRequestBuilder) ViewportRequest.DEFAULT_INSTANCE.a(br.e, null);
                    groupedEventCardBulder.G();
                    bk groupedEventCardCopy = groupedEventCardBulder.b_3;
                    ds.a.a(groupedEventCardCopy.getClass()).b(groupedEventCardCopy, groupedEventCard);
                    groupedEventCardBulder.G();
                    ViewportRequest groupedEventCardDraft =
                        (ViewportRequest) groupedEventCardBulder.b_3;
                    // As with the card, the button set is cleared from the draft and put back only
                    // in rebuilt form.
                    groupedEventCardDraft.viewport = null;
                    groupedEventCardDraft.version &= ~32;
                    if ((groupedEventCard.version & 32) == 32) {
                      LocationDetails buttonSet =
                          groupedEventCard.viewport == null
                              ? LocationDetails.DEFAULT_INSTANCE
                              : groupedEventCard.viewport;
                      String buttonSetPrefix =
                          String.format("%s.%s", groupedEventCardPrefix, "button_set");
                      LocationDetailsBuilder buttonSetBulder =
                          (LocationDetailsBuilder) LocationDetails.DEFAULT_INSTANCE.a(br.e, null);
                      buttonSetBulder.G();
                      bk buttonSetCopy = buttonSetBulder.b_3;
                      ds.a.a(buttonSetCopy.getClass()).b(buttonSetCopy, buttonSet);
                      buttonSetBulder.G();
                      // The categorical buttons are cleared from the draft; the check that follows
                      // restores them only when their condition holds.
                      LocationDetails buttonSetDraft = (LocationDetails) buttonSetBulder.b_3;
                      buttonSetDraft.location = null;
                      buttonSetDraft.bitField &= ~1;
                      if ((buttonSet.bitField & 1) != 0) {
                        TransitRoute buttonSetButtons =
                            buttonSet.location
                                == null
                                ? TransitRoute.DEFAULT_INSTANCE
                                : buttonSet.location;
                        String buttonSetButtonsPrefix =
                            String.format("%s.%s", buttonSetPrefix, "categorical_button_set");
                        // For example, if the condition fails for this routeSummary,
                        // buttonSetButtons becomes null and the restore is skipped. The built
                        // button set then has bit 1 clear and no location.
                        if (!condition.matches(
                            buttonSetButtons.routeSummary == null
                                ? TripPlan.DEFAULT_INSTANCE
                                : buttonSetButtons.routeSummary,
                            context,
                            buttonSetButtonsPrefix)) {
                          buttonSetButtons = null;
                        }
                        // The outer test already excludes null, so the inner throw cannot be
                        // reached.
                        if (buttonSetButtons != null) {
                          buttonSetBulder.G();
                          LocationDetails details =
                              (LocationDetails) buttonSetBulder.b_3;
                          if (buttonSetButtons == null) {
                            throw new NullPointerException();
                          } else {
                            details.location = buttonSetButtons;
                            details.bitField |= 1;
                          }
                        }
                      }
                      // The button set is written into the grouped card whenever the build returns
                      // non-null, even when its categorical buttons were dropped, so the grouped
                      // card keeps bit 32.
                      LocationDetails builtButtonSet = (LocationDetails) buttonSetBulder.L();
                      if (builtButtonSet != null) {
                        groupedEventCardBulder.G();
                        ViewportRequest request =
                            (ViewportRequest) groupedEventCardBulder.b_3;
                        if (builtButtonSet == null) {
                          throw new NullPointerException();
                        } else {
                          request.viewport = builtButtonSet;
                          request.version |= 32;
                        }
                      }
                    }
                    // The rebuilt grouped card replaces the payload cleared earlier, and kind is
                    // set back to 4 to mark it.
                    ViewportRequest builtGroupedEventCard =
                        (ViewportRequest) groupedEventCardBulder.L();
                    if (builtGroupedEventCard != null) {
                      eventCardBulder.G();
                      StopInfo2 request = (StopInfo2) eventCardBulder.b_3;
                      if (builtGroupedEventCard == null) {
                        throw new NullPointerException();
                      } else {
                        request.payload = builtGroupedEventCard;
                        request.kind = 4;
                      }
                    }
                }
                // Every event card, filtered or not, is appended to the rebuilt list in its
                // original order.
                StopInfo2 builtEventCard = (StopInfo2) eventCardBulder.L();
                if (builtEventCard != null) {
                  segmentListBulder.G();
                  TransitSegmentList list = (TransitSegmentList) segmentListBulder.b_3;
                  if (builtEventCard == null) {
                    throw new NullPointerException();
                  } else {
                    // When the list's a() check returns false, the list is first replaced by bk.a
                    // applied to it, and the add goes to that replacement; the same step guards
                    // each append below.
                    if (!list.segments.a()) {
                      list.segments = bk.a(list.segments);
                    }
                    list.segments.add(builtEventCard);
                  }
                }
              }
              // Each rebuilt event-card list is appended to the place's hours in its original
              // order.
              TransitSegmentList builtSegment = (TransitSegmentList) segmentListBulder.L();
              if (builtSegment != null) {
                placeBulder.G();
                RouteDetails details = (RouteDetails) placeBulder.b_3;
                if (builtSegment == null) {
                  throw new NullPointerException();
                } else {
                  if (!details.hours.a()) {
                    details.hours = bk.a(details.hours);
                  }
                  details.hours.add(builtSegment);
                }
              }
            }
            // Each rebuilt place is appended to its place set's items in its original order.
            RouteDetails builtPlace = (RouteDetails) placeBulder.L();
            if (builtPlace != null) {
              placeSetBulder.G();
              PageLayout layout = (PageLayout) placeSetBulder.b_3;
              if (builtPlace == null) {
                throw new NullPointerException();
              } else {
                if (!layout.items.a()) {
                  layout.items = bk.a(layout.items);
                }
                layout.items.add(builtPlace);
              }
            }
          }
          // Each rebuilt place set is appended to the set's pages in its original order.
          PageLayout builtPlaceSet = (PageLayout) placeSetBulder.L();
          if (builtPlaceSet != null) {
            setBulder.G();
            LayoutGroup layoutGroup = (LayoutGroup) setBulder.b_3;
            if (builtPlaceSet == null) {
              throw new NullPointerException();
            } else {
              if (!layoutGroup.pages.a()) {
                layoutGroup.pages = bk.a(layoutGroup.pages);
              }
              layoutGroup.pages.add(builtPlaceSet);
            }
          }
        }
        // The rebuilt set is attached and bit 4 of kind is set again, undoing the clear made on
        // the draft earlier.
        LayoutGroup builtSet = (LayoutGroup) setBulder.L();
        if (builtSet != null) {
          infoBuilder.G();
          PlaceInfo2 result = (PlaceInfo2) infoBuilder.b_3;
          if (builtSet == null) {
            throw new NullPointerException();
          } else {
            result.geoDetail = builtSet;
            result.kind |= 4;
          }
        }
      }
      // The built copy keeps every top-level field of info except the set, which is either the
      // filtered rebuild or absent if info had none.
      return (PlaceInfo2) infoBuilder.L();
    }
    // Null tells the caller to drop the content.
    return null;
  }
}
