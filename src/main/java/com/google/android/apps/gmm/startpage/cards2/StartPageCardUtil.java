/*
 * Builds and filters start-page card protos for a directions screen, and converts waypoints to and
 * from LayerStyle messages. buildDirectionsResponse assembles one vertical-list section from an
 * optional "Your location" card, a choose-from-map card and the model's current card, then hands
 * it to StartPageResponseBuilder under a ModuleKey. buildCardFilter turns a travel type and
 * request into a CardFilterProto, which filterResponses matches against each response's legs.
 * toWaypoint and toLayerStyle use bits 1, 2 and 4 of the opacity field to record which of name,
 * feature id and lat/lng are present. The class holds no state and every method is static.
 */
package com.google.android.apps.gmm.startpage.cards2;

import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.cardui.builders.CardTextBuilder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.cache.CardCache;
import com.google.android.apps.gmm.startpage.cache.ModuleKey;
import com.google.android.apps.gmm.startpage.cache.StartPageItem;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.startpage.cache.StartPageRequest;
import com.google.android.apps.gmm.startpage.cache.StartPageResponseBuilder;
import com.google.android.apps.maps.R;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.PlaceDetailsBuilder;
import com.google.maps.routing2.RouteKind;
import com.google.maps.api.geo.directions.TravelMode;
import com.google.proto.records.CountRecord;
import com.google.proto.records.TimingRecord;
import com.google.ah.messages.ActionProtoBuilder;
import com.google.ah.messages.CardActionDataProto;
import com.google.ah.messages.CardActionDataProtoBuilder;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardFilterProto;
import com.google.ah.messages.CardFilterProtoBuilder;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListEntryProtoBuilder;
import com.google.ah.messages.CardListEntryType;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListItemProtoBuilder;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.CardListProtoBuilder;
import com.google.ah.messages.CardQueryProto;
import com.google.ah.messages.CardSectionProto;
import com.google.ah.messages.CardSectionProtoBuilder;
import com.google.ah.messages.CardStyle;
import com.google.ah.messages.FieldCodes;
import com.google.ah.messages.LayerStyle;
import com.google.ah.messages.LayerStyleBuilder;
import com.google.ah.messages.Priority;
import com.google.ah.messages.QueryDetails;
import com.google.ah.messages.ReportBatch;
import com.google.ah.messages.ResponseCodes;
import com.google.ah.messages.RouteResponse;
import com.google.ah.messages.RouteSegmentList;
import com.google.ah.messages.SearchEvent;
import com.google.ah.messages.SearchEventBuilder;
import com.google.ah.messages.SyncDetails;
import com.google.ah.messages.SyncDetailsBuilder;
import com.google.protos.cards.ui.UiType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Utilities for building and filtering start page cards.
 */
public final class StartPageCardUtil {

  /**
   * Returns a response with a single vertical-list section. Its cards come in this order: a "Your
   * location" card, added only when no step next to the current segment index is visible; the
   * choose-from-map card, which is always added; and the content state's current card, when one
   * exists.
   */
  public static RouteResponse buildDirectionsResponse(
      Resources resources,
      RouteSegmentList routeSegments,
      StartPageModel model) {
    // Gathers the section's cards in the order they are added below; the section list is later
    // filled from it in that same order.
    eh builder = en.g();

    // Only include 'Your location' if it's quite likely to be visible.
    // Include if on step or next to the step for the LayerStyle.
    boolean visibleLocation = false;
    List<LayerStyle> steps = routeSegments.steps;
    if (!steps.isEmpty()) {
      // The check covers only the steps at segmentCount - 1, segmentCount and segmentCount + 1,
      // and out-of-range indexes are skipped. For example, with segmentCount 3 and four steps,
      // only steps 2 and 3 are tested, because 4 is past the end.
      int index = routeSegments.segmentCount;
      for (int i = index - 1; i <= index + 1; i++) {
        if (i >= 0 && i < steps.size()) {
          if (steps.get(i).visible) {
            visibleLocation = true;
            break;
          }
        }
      }
    }

    // Besides deciding whether the location card is built, this flag becomes the first argument of
    // the choose-from-map card's log description, so that card records whether a location card
    // precedes it.
    boolean noLocation = !visibleLocation;
    if (noLocation) {
      // Add a section for retrieving 'Your location'
      String locationString = resources.getString(R.string.DIRECTIONS_YOUR_LOCATION);
      SearchEventBuilder searchEventBuilder =
          (SearchEventBuilder) SearchEvent.DEFAULT_INSTANCE.a(br.e, null);
      searchEventBuilder.G();
      SearchEvent searchEvent = (SearchEvent) searchEventBuilder.b_3;
      // A missing resource string fails here, before anything is added to the event's tags.
      if (locationString == null) {
        throw new NullPointerException();
      }
      if (!searchEvent.tags.a()) {
        searchEvent.tags = bk.a(searchEvent.tags);
      }
      searchEvent.tags.add(locationString);

      SyncDetailsBuilder syncDetailsBuilder =
          (SyncDetailsBuilder) SyncDetails.DEFAULT_INSTANCE.a(br.e, null);
      // The status field stores the code minus one. A zero code would yield -1, so that case is
      // rejected with an exception instead.
      int statusCode = FieldCodes.CODE_242;
      int status = statusCode - 1;
      if (statusCode == 0) {
        throw null;
      }
      syncDetailsBuilder.G();
      SyncDetails syncDetails = (SyncDetails) syncDetailsBuilder.b_3;
      syncDetails.code |= 1;
      syncDetails.status = status;
      searchEventBuilder.G();
      searchEvent = (SearchEvent) searchEventBuilder.b_3;
      searchEvent.location = (SyncDetails) syncDetailsBuilder.L();
      searchEvent.eventType |= 1;

      PlaceDetailsBuilder placeDetailsBuilder =
          (PlaceDetailsBuilder) PlaceDetails.DEFAULT_INSTANCE.a(br.e, null);
      if (locationString != null) {
        placeDetailsBuilder.G();
        PlaceDetails placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
        if (locationString == null) {
          throw new NullPointerException();
        }
        // The place id carries the localized "Your location" text, and bit 32 marks the field as
        // set.
        placeDetails.bitField0 |= 32;
        placeDetails.placeId = locationString;
      }
      EntityType entityType = EntityType.ENTITY_TYPE_MY_LOCATION;
      placeDetailsBuilder.G();
      PlaceDetails placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
      if (entityType == null) {
        throw new NullPointerException();
      }
      // Bit 64 marks the status field, which holds the number of ENTITY_TYPE_MY_LOCATION and so
      // tags this place as the user's own location.
      placeDetails.bitField0 |= 64;
      placeDetails.status = entityType.number;

      // As with the status above, reviewCount stores the value minus one, and a zero value is
      // rejected.
      int rating = RouteKind.VALUE_FIVE;
      placeDetailsBuilder.G();
      placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
      if (rating == 0) {
        throw new NullPointerException();
      }
      placeDetails.bitField0 |= 128;
      placeDetails.reviewCount = rating - 1;

      ActionProtoBuilder sourceBuilder =
          (ActionProtoBuilder) CardActionProto.DEFAULT_INSTANCE.a(br.e, null);
      CardActionDataProtoBuilder actionDataBuilder =
          (CardActionDataProtoBuilder) CardActionDataProto.DEFAULT_INSTANCE.a(br.e, null);
      actionDataBuilder.G();
      CardActionDataProto actionData = (CardActionDataProto) actionDataBuilder.b_3;
      // The place details travel inside the action data with bit 1 set. The action then gets that
      // data under bit 1048576, the same bit the choose-from-map action uses further down.
      actionData.placeDetails = (PlaceDetails) placeDetailsBuilder.L();
      actionData.bitField0 |= 1;
      sourceBuilder.G();
      CardActionProto cardAction = (CardActionProto) sourceBuilder.b_3;
      cardAction.actionData = (CardActionDataProto) actionDataBuilder.L();
      cardAction.bitField0 |= 1048576;
      CardActionProto source = (CardActionProto) sourceBuilder.L();

      searchEventBuilder.G();
      searchEvent = (SearchEvent) searchEventBuilder.b_3;
      if (source == null) {
        throw new NullPointerException();
      }
      searchEvent.source = source;
      searchEvent.eventType |= 2;

      // The log description for the location card always passes 0 as its first two arguments.
      String description = CardTextBuilder.encodeLogEvent(0, 0, aq.aqx);
      searchEventBuilder.G();
      searchEvent = (SearchEvent) searchEventBuilder.b_3;
      if (description == null) {
        throw new NullPointerException();
      }
      searchEvent.eventType |= 16;
      searchEvent.description = description;
      SearchEvent event = (SearchEvent) searchEventBuilder.L();

      // The card list is shaped the same way as the choose-from-map card below: a header item
      // wrapping the search event, plus a single LIST_ITEM entry.
      CardListProtoBuilder cardListBuilder =
          (CardListProtoBuilder) CardListProto.DEFAULT_INSTANCE.a(br.e, null);
      CardListItemProtoBuilder cardItemBuilder =
          (CardListItemProtoBuilder) CardListItemProto.DEFAULT_INSTANCE.a(br.e, null);
      cardItemBuilder.G();
      CardListItemProto cardItem = (CardListItemProto) cardItemBuilder.b_3;
      if (event == null) {
        throw new NullPointerException();
      }
      cardItem.searchEvent = event;
      cardItem.bitField0 |= 1;
      cardListBuilder.G();
      CardListProto cardList = (CardListProto) cardListBuilder.b_3;
      cardList.header = (CardListItemProto) cardItemBuilder.L();
      cardList.bitField0 |= 1;
      CardListEntryProtoBuilder entryBuilder =
          (CardListEntryProtoBuilder) CardListEntryProto.DEFAULT_INSTANCE.a(br.e, null);
      CardListEntryType type = CardListEntryType.LIST_ITEM;
      entryBuilder.G();
      CardListEntryProto listEntry = (CardListEntryProto) entryBuilder.b_3;
      if (type == null) {
        throw new NullPointerException();
      }
      listEntry.bitField0 |= 1;
      listEntry.type = type.number;
      cardListBuilder.G();
      cardList = (CardListProto) cardListBuilder.b_3;
      if (!cardList.entries.a()) {
        cardList.entries = bk.a(cardList.entries);
      }
      cardList.entries.add((CardListEntryProto) entryBuilder.L());
      CardListProto cardList2 = (CardListProto) cardListBuilder.L();

      builder.b(cardList2);
    }

    // This localized text becomes the only tag on the choose-from-map search event.
    String description = resources.getString(R.string.DIRECTIONS_CARD_CHOOSE_FROM_MAP);

    // Add a section for selecting locations from the map
    CardActionDataProtoBuilder dataBuilder = (CardActionDataProtoBuilder)
        CardActionDataProto.DEFAULT_INSTANCE.a(br.e, null);
    dataBuilder.G();
    CardActionDataProto dataInstance = (CardActionDataProto) dataBuilder.b_3;
    // Bit 2 marks chooseFromMap as set. This flag is the only field in the action data, unlike the
    // location card, whose data carries place details.
    dataInstance.bitField0 |= 2;
    dataInstance.chooseFromMap = true;
    CardActionDataProto data = (CardActionDataProto) dataBuilder.L();
    ActionProtoBuilder cardActionBuilder = (ActionProtoBuilder) CardActionProto
        .DEFAULT_INSTANCE.a(br.e, null);
    cardActionBuilder.G();
    CardActionProto action = (CardActionProto) cardActionBuilder.b_3;
    if (data == null) {
      throw new NullPointerException();
    }
    action.actionData = data;
    action.bitField0 |= 1048576;
    action = (CardActionProto) cardActionBuilder.L();

    SearchEventBuilder searchEventBuilder =
        (SearchEventBuilder) SearchEvent.DEFAULT_INSTANCE.a(br.e, null);
    searchEventBuilder.G();
    SearchEvent searchEvent = (SearchEvent) searchEventBuilder.b_3;
    if (description == null) {
      throw new NullPointerException();
    }
    if (!searchEvent.tags.a()) {
      searchEvent.tags = bk.a(searchEvent.tags);
    }
    searchEvent.tags.add(description);
    SyncDetailsBuilder syncDetailsBuilder =
        (SyncDetailsBuilder) SyncDetails.DEFAULT_INSTANCE.a(br.e, null);
    // The same code-minus-one encoding as the location card's status, here using CODE_197.
    int statusCode = FieldCodes.CODE_197;
    int status = statusCode - 1;
    if (statusCode == 0) {
      throw null;
    }
    syncDetailsBuilder.G();
    SyncDetails syncDetails = (SyncDetails) syncDetailsBuilder.b_3;
    syncDetails.code |= 1;
    syncDetails.status = status;
    searchEventBuilder.G();
    searchEvent = (SearchEvent) searchEventBuilder.b_3;
    searchEvent.location = (SyncDetails) syncDetailsBuilder.L();
    searchEvent.eventType |= 1;

    searchEventBuilder.G();
    searchEvent = (SearchEvent) searchEventBuilder.b_3;
    if (action == null) {
      throw new NullPointerException();
    }
    searchEvent.source = action;
    searchEvent.eventType |= 2;

    // Passes 1 when the location card was added above and 0 otherwise.
    String description2 = CardTextBuilder.encodeLogEvent(noLocation ? 1 : 0, 0, aq
        .aqu);
    searchEventBuilder.G();
    searchEvent = (SearchEvent) searchEventBuilder.b_3;
    if (description2 == null) {
      throw new NullPointerException();
    }
    searchEvent.eventType |= 16;
    searchEvent.description = description2;
    SearchEvent searchEvent2 = (SearchEvent) searchEventBuilder.L();

    // Wrap this in a card list
    CardListProtoBuilder cardListBuilder =
        (CardListProtoBuilder) CardListProto.DEFAULT_INSTANCE.a(br.e, null);
    CardListItemProtoBuilder cardItemBuilder =
        (CardListItemProtoBuilder) CardListItemProto.DEFAULT_INSTANCE.a(br.e, null);
    cardItemBuilder.G();
    CardListItemProto cardListItem = (CardListItemProto) cardItemBuilder.b_3;
    if (searchEvent2 == null) {
      throw new NullPointerException();
    }
    cardListItem.searchEvent = searchEvent2;
    cardListItem.bitField0 |= 1;
    cardListBuilder.G();
    CardListProto cardList3 = (CardListProto) cardListBuilder.b_3;
    cardList3.header = (CardListItemProto) cardItemBuilder.L();
    cardList3.bitField0 |= 1;
    CardListEntryProtoBuilder entryBuilder =
        (CardListEntryProtoBuilder) CardListEntryProto.DEFAULT_INSTANCE.a(br.e, null);
    CardListEntryType type2 = CardListEntryType.LIST_ITEM;
    entryBuilder.G();
    CardListEntryProto listEntry2 = (CardListEntryProto) entryBuilder.b_3;
    if (type2 == null) {
      throw new NullPointerException();
    }
    listEntry2.bitField0 |= 1;
    listEntry2.type = type2.number;
    cardListBuilder.G();
    cardList3 =  (CardListProto) cardListBuilder.b_3;
    if (!cardList3.entries.a()) {
      cardList3.entries = bk.a(cardList3.entries);
    }
    cardList3.entries.add((CardListEntryProto) entryBuilder.L());
    CardListProto cardList4 = (CardListProto) cardListBuilder.L();

    builder.b(cardList4);

    // Add back content
    CardCache contentState = model.getContentState();
    // When either the content state or its current card is null, the section ends up with only the
    // one or two directions cards.
    if (contentState != null) {
      CardListProto existingCard = contentState.getCurrentCard();
      if (existingCard != null) {
        builder.b(existingCard);
      }
    }

    // Build a section with all these cards
    int code = ResponseCodes.CODE_11;
    // The key type uses the same minus-one encoding as the status fields, and the key's second
    // value is fixed at 0.
    int keyType = code - 1;
    if (code == 0) {
      throw null;
    }
    ModuleKey key = new ModuleKey(keyType, 0L);

    CardSectionProtoBuilder sectionBuilder =
        (CardSectionProtoBuilder) CardSectionProto.DEFAULT_INSTANCE.a(br.e, null);
    CardStyle style = CardStyle.VERTICAL_LIST;
    sectionBuilder.G();
    CardSectionProto section = (CardSectionProto) sectionBuilder.b_3;
    if (style == null) {
      throw new NullPointerException();
    }
    section.bitField0 |= 1;
    // Every section built here uses VERTICAL_LIST; buildCardList later produces items only for
    // sections whose style appears in listLayouts.
    section.style = style.number;
    en sectionCards = (en) builder.a();
    sectionBuilder.G();
    section = (CardSectionProto) sectionBuilder.b_3;
    if (!section.cards.a()) {
      section.cards = bk.a(section.cards);
    }
    // Copies the gathered cards into the section. Each branch checks every element for null before
    // adding it.
    List list = section.cards;
    bt.a(sectionCards);
    if (sectionCards instanceof cn) {
      List<?> underlyingElements = ((cn) sectionCards).c();
      cn proxy = (cn) list;
      // startSize records how long the list was before this copy, so that a failure can undo only
      // what this call added.
      int startSize = list.size();
      for (Object element : underlyingElements) {
        if (element == null) {
          // On a null element, the cards added so far are removed from the end back to startSize,
          // and the exception reports that element's position. For example, if the list starts
          // empty and the third card is null, index is 2, two cards are removed, and the message
          // reads "Element at index 2 is null."
          int index = proxy.size() - startSize;
          for (int i = proxy.size() - 1; i >= startSize; i--) {
            proxy.remove(i);
          }
          throw new NullPointerException(new StringBuilder(37).append("Element at index ")
              .append(index).append(" is null.").toString());
        }
        if (element instanceof q) {
          proxy.a((q) element);
        } else {
          proxy.add((String) element);
        }
      }
    } else if (sectionCards instanceof dq) {
      list.addAll((Collection) sectionCards);
    } else {
      // Grows the list's capacity once, ahead of the loop, when the target is an ArrayList and the
      // source's size is known.
      if ((list instanceof ArrayList) && (sectionCards instanceof Collection)) {
        ((ArrayList) list).ensureCapacity(list.size() + ((Collection) sectionCards).size());
      }
      int startSize = list.size();
      for (Object element : sectionCards) {
        if (element == null) {
          int index = list.size() - startSize;
          for (int j = list.size() - 1; j >= startSize; j--) {
            list.remove(j);
          }
          throw new NullPointerException(new StringBuilder(37).append("Element at index ")
              .append(index).append(" is null.").toString());
        }
        list.add(element);
      }
    }

    CardSectionProto cardSectionProto = (CardSectionProto) sectionBuilder.L();
    // The response holds exactly one section, stored under the key built above.
    return StartPageResponseBuilder.build(key, en.a(cardSectionProto));
  }

  /**
   * Looks only at the first response. It returns that response's summary when bit 256 of errorCode
   * is set, using the default instance if the field is null. For example, an errorCode of 0x100
   * returns the summary, while an errorCode of 0 or an empty list returns null.
   */
  @f.a.a_2
  public static CardQueryProto getCardQuery(List<RouteResponse> routes) {
    if (!routes.isEmpty()) {
      RouteResponse response = routes.get(0);
      if ((response.errorCode & 256) == 256) {
        CardQueryProto cardQuery = response.summary;
        if (cardQuery == null) {
          cardQuery = CardQueryProto.DEFAULT_INSTANCE;
        }
        return cardQuery;
      }
    }
    return null;
  }

  /**
   * Maps by the enum's ordinal, so reordering TravelMode would change the result. Ordinals 0 and 7
   * map to driving, 1 to bicycle, 2 to walking, 3 to transit and 5 to two-wheeler. Any other
   * ordinal, such as 4 or 6, logs a warning and also falls back to driving.
   */
  public static UiType toDirectionsType(TravelMode travelMode) {
    switch (travelMode.ordinal()) {
      case 0:
      case 7:
        return UiType.DIRECTIONS_DRIVING;

      case 1:
        return UiType.DIRECTIONS_BICYCLE;

      case 2:
        return UiType.DIRECTIONS_WALKING;

      case 5:
        return UiType.DIRECTIONS_TWO_WHEELER;

      case 3:
        return UiType.DIRECTIONS_TRANSIT;

      default:
        Logger.logWarning("Unknown travel mode: %s", travelMode);
        return UiType.DIRECTIONS_DRIVING;
    }
  }

  /**
   * Copies into the marker only the fields whose presence bits are set in opacity. For example,
   * opacity 5 copies the name and lat/lng but no feature id.
   */
  public static Waypoint toWaypoint(LayerStyle layerStyle) {
    PlaceMarkerBuilder placeMarkBuilder = new PlaceMarkerBuilder();

    // 1 has a name.
    if ((layerStyle.opacity & 1) != 0) {
      placeMarkBuilder.name = layerStyle.name;
    }

    // 2 had a feature id.
    if ((layerStyle.opacity & 2) == 2) {
      // An unset message field is replaced by its default instance, so the conversion always
      // receives a non-null proto.
      TimingRecord timingRecord = layerStyle.color;
      if (timingRecord == null) {
        timingRecord = TimingRecord.defaultInstance;
      }
      placeMarkBuilder.featureId = FeatureId.fromCdocProto(timingRecord);
    }

    // 3 has lat/lng.
    if ((layerStyle.opacity & 4) == 4) {
      CountRecord bounds = layerStyle.bounds;
      if (bounds == null) {
        bounds = CountRecord.defaultInstance;
      }
      placeMarkBuilder.latLng = LatLng2.fromProto(bounds);
    }

    // This was designated as my 'current location' in the card.
    if (layerStyle.visible) {
      placeMarkBuilder.entityType = EntityType.ENTITY_TYPE_MY_LOCATION;
    }

    return new Waypoint(placeMarkBuilder);
  }

  /**
   * Does the reverse of toWaypoint. Bits 1, 2 and 4 are set only for the non-null name, feature id
   * and lat/lng. Bit 8 is always set, and visible is true only for ENTITY_TYPE_MY_LOCATION, so any
   * other entity type is lost on a round trip through these two methods.
   */
  public static LayerStyle toLayerStyle(Waypoint waypoint) {
    LayerStyleBuilder builder = (LayerStyleBuilder) LayerStyle.DEFAULT_INSTANCE.a(br.e, null);
    String name = waypoint.name;
    if (name != null) {
      builder.G();
      LayerStyle layerStyle = (LayerStyle) builder.b_3;
      if (name == null) {
        throw new NullPointerException();
      }
      layerStyle.opacity |= 1;
      layerStyle.name = name;
    }
    FeatureId featureId = waypoint.featureId;
    if (featureId != null) {
      TimingRecord featureIdProto = featureId.toCdocProto();
      builder.G();
      LayerStyle layerStyle = (LayerStyle) builder.b_3;
      if (featureIdProto == null) {
        throw new NullPointerException();
      }
      layerStyle.color = featureIdProto;
      layerStyle.opacity |= 2;
    }
    LatLng2 latLng = waypoint.latLng;
    if (latLng != null) {
      CountRecord bounds = latLng.toProto();
      builder.G();
      LayerStyle layerStyle = (LayerStyle) builder.b_3;
      if (bounds == null) {
        throw new NullPointerException();
      }
      layerStyle.bounds = bounds;
      layerStyle.opacity |= 4;
    }
    boolean visible = waypoint.entityType == EntityType.ENTITY_TYPE_MY_LOCATION;
    builder.G();
    LayerStyle layerStyle = (LayerStyle) builder.b_3;
    layerStyle.opacity |= 8;
    layerStyle.visible = visible;
    return (LayerStyle) builder.L();
  }

  /**
   * Re-reads the item's serialized response and treats each of its routes as a card section. A
   * section becomes a card item only when its style, with unknown numbers mapped to INVALID_STYLE,
   * is one of the list layouts.
   */
  public static com.google.android.apps.gmm.cardui.model.CardList buildCardList(
      StartPageItem startPageItem) {
    eh builder = en.g();
    for(CardSectionProto section : startPageItem.serializedResponse.parse(
        (dp) RouteResponse.DEFAULT_INSTANCE.a(br.d, null), RouteResponse.DEFAULT_INSTANCE)
        .routes) {
      RouteResponse routeResponse = startPageItem.serializedResponse.parse(
          (dp) RouteResponse.DEFAULT_INSTANCE.a(br.d, null), RouteResponse.DEFAULT_INSTANCE);
      com.google.android.apps.gmm.cardui.model.CardItem item = null;
      CardStyle sectionStyle = CardStyle.forNumber(section.style);
      if (sectionStyle == null) {
        sectionStyle = CardStyle.INVALID_STYLE;
      }
      if (com.google.android.apps.gmm.cardui.data.CardLayoutConstants.listLayouts
          .contains(sectionStyle))  {
        // The key is built from the response's stopCount and durationMillis. Its type is mapped to
        // a response code, a result of 0 is replaced by DEFAULT_CODE, and the code minus one picks
        // the item class.
        ModuleKey key = new ModuleKey(routeResponse.stopCount, routeResponse.durationMillis);
        int responseCode = ResponseCodes.indexToCode(key.type);
        if (responseCode == 0) {
          responseCode = ResponseCodes.DEFAULT_CODE;
        }
        int code = responseCode - 1;
        if (responseCode == 0) {
          throw null;
        }
        // A code of 1 or 3 produces an item with actions. For example, a response code of 2 gives
        // code 1 and so an item with actions, while a response code of 3 gives code 2 and a plain
        // CardItem.
        switch (code) {
          case 1:  // Fall through
          case 3:
            item = new com.google.android.apps.gmm.cardui.model.CardItemWithActions(
                startPageItem, section);
            break;

          default:
            item = new com.google.android.apps.gmm.cardui.model.CardItem(startPageItem, section);
        }
      }

      // Sections whose style is not a list layout add nothing, so the returned list can have fewer
      // items than the response has sections.
      if (item != null) {
        builder.b(item);
      }
    }
    return new com.google.android.apps.gmm.cardui.model.CardList(startPageItem,
        (en) builder.a());
  }

  /**
   * Keeps, in their original order, every response that has no legs and every response with at
   * least one leg matching the filter. A leg's flags decide which checks run: uiType is compared
   * under bit 1, priority under bit 2, and the filter's useCache or allowStale must be true
   * whenever the leg's own flag is set.
   */
  public static List<RouteResponse> filterResponses(ReportBatch reportBatch,
      CardFilterProto cardFilterProto) {
    List<RouteResponse> filteredRoutes = new ArrayList<>();
    OUTER:
    for(RouteResponse route : reportBatch.items) {
      // Responses with no legs are always kept
      if (!route.legs.isEmpty()) {
        // Verify that the leg and card filters match
        boolean match = false;
        for(CardFilterProto leg : route.legs) {
          // match starts fresh for each leg, and the loop stops at the first matching leg. After
          // the loop, match therefore reflects either that matching leg or the last leg that
          // failed.
          match = true;

          if ((leg.bitField0 & 1) != 0) {
            UiType legType = UiType.forNumber(leg.uiType);
            // Unknown type numbers on both sides become INVALID_UI_TYPE, so two different unknown
            // numbers still count as equal.
            if (legType == null) {
              legType = UiType.INVALID_UI_TYPE;
            }
            UiType filterType = UiType.forNumber(cardFilterProto.uiType);
            if (filterType == null) {
              filterType = UiType.INVALID_UI_TYPE;
            }
            match = legType == filterType;
          }

          if (match && (leg.bitField0 & 2) == 2) {
            int legPriority = Priority.forNumber(leg.priority);
            // A priority of 0 on either side is replaced by DEFAULT_PRIORITY before the
            // comparison.
            if (legPriority == 0) {
              legPriority = Priority.DEFAULT_PRIORITY;
            }
            int filterPriority = Priority.forNumber(cardFilterProto.priority);
            if (filterPriority == 0) {
              filterPriority = Priority.DEFAULT_PRIORITY;
            }
            match = legPriority == filterPriority;
          }

          // For example, a leg with useCache set rejects a filter whose useCache is false, while a
          // leg with useCache false accepts either value.
          if (match && leg.useCache) {
            match = cardFilterProto.useCache;
          }

          if (match && leg.allowStale) {
            match = cardFilterProto.allowStale;
          }

          if (match) {
            break;
          }
        }
        if (!match) {
          continue OUTER;
        }
      }
      filteredRoutes.add(route);
    }

    return filteredRoutes;
  }

  /**
   * Always sets uiType (bit 1), useCache (bit 4) and allowStale (bit 8). A null travel type throws
   * before anything else is set.
   */
  public static CardFilterProto buildCardFilter(UiType travelType, StartPageRequest request) {
    CardFilterProtoBuilder cardFilterBuilder = (CardFilterProtoBuilder)
        CardFilterProto.DEFAULT_INSTANCE.a(br.e, null);
    cardFilterBuilder.G();
    CardFilterProto filterProto = (CardFilterProto) cardFilterBuilder.b_3;
    if (travelType == null) {
      throw new NullPointerException();
    }
    filterProto.bitField0 |= 1;
    filterProto.uiType = travelType.number;

    boolean useCache = request.useCache;
    cardFilterBuilder.G();
    filterProto = (CardFilterProto) cardFilterBuilder.b_3;
    filterProto.bitField0 |= 4;
    filterProto.useCache = useCache;

    boolean allowStale = request.allowStale;
    cardFilterBuilder.G();
    filterProto = (CardFilterProto) cardFilterBuilder.b_3;
    filterProto.bitField0 |= 8;
    filterProto.allowStale = allowStale;

    int pageIndex = request.pageIndex;
    // Priority is set only for a nonzero pageIndex and is stored minus one, so pageIndex 3 becomes
    // priority 2. A pageIndex of 0 leaves bit 2 clear.
    if (pageIndex != 0) {
      cardFilterBuilder.G();
      filterProto = (CardFilterProto) cardFilterBuilder.b_3;
      if (pageIndex == 0) {
        throw new NullPointerException();
      }
      filterProto.bitField0 |= 2;
      filterProto.priority = pageIndex - 1;
    }
    return (CardFilterProto) cardFilterBuilder.L();
  }

  /**
   * Scans from the last route to the first and returns the transfers of the last route with bit 64
   * of errorCode set, using the default instance if the field is null. For example, given routes
   * flagged 64, 0 and 64, the third route's details are returned. When no route is flagged, the
   * result is null.
   */
  @f.a.a_2
  public static QueryDetails getQueryDetails(List<RouteResponse> routes) {
    for (int i = routes.size() - 1; i >= 0; i--) {
      RouteResponse routeSection = routes.get(i);
      if ((routeSection.errorCode & 64) == 64) {
        QueryDetails queryDetails = routeSection.transfers;
        if (queryDetails == null) {
          queryDetails = QueryDetails.DEFAULT_INSTANCE;
        }
        return queryDetails;
      }
    }
    return null;
  }
}
