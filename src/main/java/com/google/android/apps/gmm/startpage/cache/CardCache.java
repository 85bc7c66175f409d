/*
 * Collects start-page cards built from places into three newest-first deques plus one current
 * card, with every public method holding the instance lock. Cards are stored only while the
 * enabled flag is on; pause() turns it on, and resume() turns it off and empties everything. Most
 * adds build a card proto from a Place, carrying either a trip-record action or a place-details
 * action. addKeyedCard builds one from a bare key instead. Each card is wrapped with its timestamp
 * in a StartPageItem and pushed onto the front of its deque. Readers filter a deque by timestamp,
 * drop items that lack display fields, and keep the newest item per query text; the current card
 * bypasses the flag and expires five minutes after its timestamp.
 */
package com.google.android.apps.gmm.startpage.cache;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cardui.data.CardElementBuilder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.decoration.TransitStepBuilder;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.startpage.proto.StartPageItem;
import com.google.android.apps.gmm.startpage.proto.StartPageItemBuilder;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ii;
import com.google.geo.schema.proto.types.FeatureIdProto;
import com.google.geo.schema.proto.types.LatLngProto;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.DirectionsResponse;
import com.google.maps.proto.OptionTypes;
import com.google.maps.routing2.Leg;
import com.google.maps.proto.routing.LegBuilder;
import com.google.maps.proto.routing.Location;
import com.google.maps.proto.routing.LocationBuilder;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.PlaceDetailsBuilder;
import com.google.au.proto.RouteDetails;
import com.google.ah.messages.ActionProtoBuilder;
import com.google.ah.messages.CardActionDataProto;
import com.google.ah.messages.CardActionDataProtoBuilder;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.FieldCodes;
import com.google.ah.messages.SearchEvent;
import com.google.ah.messages.TripRecord;
import com.google.ah.messages.TripRecordBuilder;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Keeps track of cards that are added for use on the start page.
 * 
 * Also keeps track of a current card, which stays valid for a limited time.
 */
public class CardCache implements Serializable {

  /**
   * Time for which a cached card is valid to display.
   */
  private static final long MAX_CACHED_CARD_VALID_MS = 5 * 60 * 1000;  // 5 minutes

  /**
   * Filled by addCard, addKeyedCard and addPrimaryCard. addFirst keeps the newest item at the
   * head, and selectCards relies on this to keep the newest of any duplicates.
   */
  private final ArrayDeque<SerializableProto<StartPageItem>> primary
      = new ArrayDeque<SerializableProto<StartPageItem>>();

  /**
   * Holds the place-details action cards that addCard adds.
   */
  private final ArrayDeque<SerializableProto<StartPageItem>> secondary
      = new ArrayDeque<SerializableProto<StartPageItem>>();

  /**
   * Filled by addTertiaryCard and read back as bare CardListProto values by getTertiaryCards.
   */
  private final ArrayDeque<SerializableProto<StartPageItem>> tertiary
      = new ArrayDeque<SerializableProto<StartPageItem>>();

  /**
   * The single slot set by setCurrentCard. It is null when unset, after clear(), or when the last
   * build returned null. It is filtered by age in getCurrentCard, not by selectCards.
   */
  @f.a.a_2 private SerializableProto<StartPageItem> current;
  /**
   * Gates addPrimary, addSecondary and addTertiary. pause() sets it, resume() clears it, and
   * setCurrentCard ignores it.
   */
  private boolean enabled = false;

  /**
   * Returns a copy of this card cache.
   * 
   * @see java.lang.Object#clone()
   */
  private synchronized CardCache copy() {
    // The new deques hold the same SerializableProto references, so items are shared while later
    // adds or clears on either cache leave the other alone; the lock makes this a consistent
    // snapshot.
    CardCache result = new CardCache();
    result.primary.addAll(primary);
    result.secondary.addAll(secondary);
    result.tertiary.addAll(tertiary);
    result.current = current;
    result.enabled = enabled;
    return result;
  }

  public final synchronized void pause() {
    // From here on the add methods record cards.
    this.enabled = true;
  }

  public final synchronized void resume() {
    // Storing stops, and clear() drops every stored card and the current card, so nothing added
    // before resume survives it.
    this.enabled = false;
    clear();
  }

  private synchronized void addPrimary(CardListProto card, long timestamp) {
    // When disabled, the card is dropped silently, and a null card raises nothing because the
    // check sits inside this branch; when enabled, a null card throws NullPointerException before
    // anything is stored.
    if (enabled) {
      StartPageItemBuilder builder =
          (StartPageItemBuilder) StartPageItem.DEFAULT_INSTANCE.a(br.e, null);
      builder.G();
      StartPageItem item = (StartPageItem) builder.b_3;
      if (card == null) {
        throw new NullPointerException();
      }
      item.details = card;
      // Bit 1 marks details as set and bit 2 marks timestampMillis, which selectCards and
      // getCurrentCard read back.
      item.bitField0 |= 1;
      builder.G();
      item = (StartPageItem) builder.b_3;
      item.bitField0 |= 2;
      item.timestampMillis = timestamp;
      primary.addFirst(new SerializableProto<StartPageItem>((StartPageItem) builder.L()));
    }
  }

  private synchronized void addSecondary(CardListProto card, long timestamp) {
    // Same steps as addPrimary, but the item goes to the secondary deque.
    if (enabled) {
      StartPageItemBuilder builder =
          (StartPageItemBuilder) StartPageItem.DEFAULT_INSTANCE.a(br.e, null);
      builder.G();
      StartPageItem item = (StartPageItem) builder.b_3;
      if (card == null) {
        throw new NullPointerException();
      }
      item.details = card;
      item.bitField0 |= 1;
      builder.G();
      item = (StartPageItem) builder.b_3;
      item.bitField0 |= 2;
      item.timestampMillis = timestamp;
      secondary.addFirst(new SerializableProto<StartPageItem>((StartPageItem) builder.L()));
    }
  }

  private synchronized void addTertiary(CardListProto card, long timestamp) {
    // Same steps as addPrimary, but the item goes to the tertiary deque.
    if (enabled) {
      StartPageItemBuilder builder =
          (StartPageItemBuilder) StartPageItem.DEFAULT_INSTANCE.a(br.e, null);
      builder.G();
      StartPageItem item = (StartPageItem) builder.b_3;
      if (card == null) {
        throw new NullPointerException();
      }
      item.details = card;
      item.bitField0 |= 1;
      builder.G();
      item = (StartPageItem) builder.b_3;
      item.bitField0 |= 2;
      item.timestampMillis = timestamp;
      tertiary.addFirst(new SerializableProto<StartPageItem>((StartPageItem) builder.L()));
    }
  }

  @f.a.a_2
  private static CardListProto buildCard(Place place, boolean parseResponse) {
    // Builds a card whose action carries a TripRecord for the place. A null key or title throws
    // NullPointerException. Bits 1 and 0x200 record key and shortName, and selectCards keeps
    // trip-record cards only when both are set, deduplicating them by shortName, the place title.
    TripRecordBuilder recordBuilder =
        (TripRecordBuilder) TripRecord.DEFAULT_INSTANCE.a(br.e, null);
    String key = place.getKey(true);
    recordBuilder.G();
    TripRecord record = (TripRecord) recordBuilder.b_3;
    if (key == null) {
      throw new NullPointerException();
    }
    record.stopCount |= 1;
    record.key = key;
    String title = place.getTitle();
    recordBuilder.G();
    record = (TripRecord) recordBuilder.b_3;
    if (title == null) {
      throw new NullPointerException();
    }
    record.stopCount |= 0x200;
    record.shortName = title;
    recordBuilder.G();
    record = (TripRecord) recordBuilder.b_3;
    record.stopCount |= 8;
    record.visible = true;
    boolean flagged = place.isFlagged();
    recordBuilder.G();
    record = (TripRecord) recordBuilder.b_3;
    record.stopCount |= 0x80000;
    record.flagged = flagged;
    // Coordinates and feature id are optional; bits 0x40 and 4 are set only when each is present.
    if (place.getLatLng() != null) {
      LatLngProto latLng = place.getLatLng().toLatLngProto();
      recordBuilder.G();
      record = (TripRecord) recordBuilder.b_3;
      if (latLng == null) {
        throw new NullPointerException();
      }
      record.latLng = latLng;
      record.stopCount |= 0x40;
    }
    if (place.getFeatureId() != FeatureId.ZERO) {
      FeatureIdProto featureId = place.getFeatureId().toCdocProto();
      recordBuilder.G();
      record = (TripRecord) recordBuilder.b_3;
      if (featureId == null) {
        throw new NullPointerException();
      }
      record.featureId = featureId;
      record.stopCount |= 4;
    }
    ActionProtoBuilder actionBuilder =
        (ActionProtoBuilder) CardActionProto.DEFAULT_INSTANCE.a(br.e, null);
    actionBuilder.G();
    CardActionProto actionProto = (CardActionProto) actionBuilder.b_3;
    actionProto.tripRecord = (TripRecord) recordBuilder.L();
    actionProto.bitField0 |= 1;
    CardActionProto action = (CardActionProto) actionBuilder.L();

    // With parseResponse false the type is always FieldCodes.CODE_4; otherwise getCardType chooses
    // it from the place.
    int type = FieldCodes.CODE_4;
    if (parseResponse) {
      type = getCardType(place);
    }
    return CardElementBuilder.buildCardElement(
        place.getTitle(),
        place.getSubtitle(),
        type,
        action);
  }

  @f.a.a_2
  private static CardListProto buildActionCard(
      Place place, boolean parseResponse, boolean parseAdditionalFields, int includeOption) {
    // Builds a card whose action carries PlaceDetails: key (bit 1), the query text in placeId (bit
    // 0x20), and optional coordinates (bit 4) and feature id hex (bit 2). The card's title and
    // type depend on parseAdditionalFields, chosen at the end.
    PlaceDetailsBuilder detailsBuilder =
        (PlaceDetailsBuilder) PlaceDetails.DEFAULT_INSTANCE.a(br.e, null);
    String key = place.getKey(true);
    detailsBuilder.G();
    PlaceDetails details = (PlaceDetails) detailsBuilder.b_3;
    if (key == null) {
      throw new NullPointerException();
    }
    details.bitField0 |= 1;
    details.key = key;
    String query = place.getName();

    Iterable legSteps = null;
    if (parseAdditionalFields) {
      // Query text joins name and subtitle with a space, e.g. "Cafe" and "Main St" give "Cafe Main
      // St", so dedupe in selectCards works on the combined text.
      query = query + " " + place.getSubtitle();
      String address = place.getName();
      String title = place.getSubtitle();
      // Two text-only legs: the name, then the subtitle drawn in the given color.
      TransitStepBuilder legWrapper1 = new TransitStepBuilder();
      String name = bf.b(address);
      LocationBuilder locationBuilder1 = legWrapper1.detailsBuilder;
      locationBuilder1.G();
      Location location1 = (Location) locationBuilder1.b_3;
      if (name == null) {
        throw new NullPointerException();
      }
      location1.bitField0 |= 1;
      location1.text = name;
      LegBuilder stepBuilder1 = legWrapper1.stepBuilder;
      stepBuilder1.G();
      Leg leg1 = (Leg) stepBuilder1.b_3;
      leg1.location = (Location) legWrapper1.detailsBuilder.L();
      leg1.bitField0 |= 2;
      Leg dummy1 = (Leg) stepBuilder1.L();

      TransitStepBuilder legWrapper2 = new TransitStepBuilder();
      LocationBuilder locationBuilder2 = legWrapper2.detailsBuilder;
      locationBuilder2.G();
      Location location2 = (Location) locationBuilder2.b_3;
      if (title == null) {
        throw new NullPointerException();
      }
      location2.bitField0 |= 1;
      location2.text = title;
      LocationBuilder colorBuilder = legWrapper2.detailsBuilder;
      // includeOption becomes eight lowercase hex digits, e.g. 255 gives "#000000ff" and
      // 0xFF00FF00 gives "#ff00ff00"; bit 8 marks the color on the second leg only.
      String color = String.format(null, "#%08x", new Object[] {Integer.valueOf(includeOption)});
      colorBuilder.G();
      Location coloredLocation = (Location) colorBuilder.b_3;
      if (color == null) {
        throw new NullPointerException();
      }
      coloredLocation.bitField0 |= 8;
      coloredLocation.color = color;
      LegBuilder stepBuilder2 = legWrapper2.stepBuilder;
      stepBuilder2.G();
      Leg leg2 = (Leg) stepBuilder2.b_3;
      leg2.location = (Location) legWrapper2.detailsBuilder.L();
      leg2.bitField0 |= 2;
      Leg dummy2 = (Leg) stepBuilder2.L();

      // legSteps stays null unless parseAdditionalFields is true, so plain action cards skip the
      // leg append below.
      legSteps = en.a(dummy1, dummy2);
    }

    detailsBuilder.G();
    details = (PlaceDetails) detailsBuilder.b_3;
    // Without additional fields a null place name throws here; with them, string concatenation has
    // already produced a non-null query.
    if (query == null) {
      throw new NullPointerException();
    }
    details.bitField0 |= 0x20;
    details.placeId = query;

    if (place.getLatLng() != null) {
      CoordinatePair coordinates = place.getLatLng().toCoordinatePair();
      detailsBuilder.G();
      details = (PlaceDetails) detailsBuilder.b_3;
      if (coordinates == null) {
        throw new NullPointerException();
      }
      details.coordinates = coordinates;
      details.bitField0 |= 4;
    }
    if (place.getFeatureId() != FeatureId.ZERO) {
      String featureIdHex = place.getFeatureId().toHexString();
      detailsBuilder.G();
      details = (PlaceDetails) detailsBuilder.b_3;
      if (featureIdHex == null) {
        throw new NullPointerException();
      }
      details.bitField0 |= 2;
      details.featureIdHex = featureIdHex;
    }

    CardActionDataProtoBuilder dataBuilder =
        (CardActionDataProtoBuilder) CardActionDataProto.DEFAULT_INSTANCE.a(br.e, null);
    dataBuilder.G();
    CardActionDataProto data = (CardActionDataProto) dataBuilder.b_3;
    data.placeDetails = (PlaceDetails) detailsBuilder.L();
    data.bitField0 |= 1;
    if (legSteps != null) {
      dataBuilder.G();
      data = (CardActionDataProto) dataBuilder.b_3;
      if (!data.legs.a()) {
        data.legs = bk.a(data.legs);
      }
      List legs = data.legs;
      bt.a(legSteps);
      // Appends every step; on a null element the partly added steps are removed again.
      if (legSteps instanceof cn) {
        List strings = ((cn) legSteps).c();
        cn target = (cn) legs;
        // start is the size before appending, so end - start is the index of the null element
        // within legSteps, e.g. a null second step gives "Element at index 1 is null."; the
        // downward loop removes only steps this call appended.
        int start = legs.size();
        for (Object value : strings) {
          if (value == null) {
            int end = target.size();
            String message = new StringBuilder(37).append("Element at index ").append(end - start)
                .append(" is null.").toString();
            for (int i = target.size() - 1; i >= start; i--) {
              target.remove(i);
            }
            throw new NullPointerException(message);
          }
          if (value instanceof com.google.ag.q) {
            target.a((com.google.ag.q) value);
            continue;
          }
          target.add((String) value);
        }
      } else if (legSteps instanceof dq) {
        legs.addAll((Collection) legSteps);
      } else {
        // Pre-sizing the ArrayList to old size plus incoming count avoids repeated growth while
        // appending.
        if (legs instanceof ArrayList && legSteps instanceof Collection) {
          ArrayList list = (ArrayList) legs;
          list.ensureCapacity(((Collection) legSteps).size() + legs.size());
        }
        // Same rollback as above: on a null step, everything appended since start is removed
        // before the exception.
        int start = legs.size();
        for (Object value : legSteps) {
          if (value == null) {
            int end = legs.size();
            String message = new StringBuilder(37).append("Element at index ").append(end - start)
                .append(" is null.").toString();
            for (int i = legs.size() - 1; i >= start; i--) {
              legs.remove(i);
            }
            throw new NullPointerException(message);
          }
          legs.add(value);
        }
      }
    }

    ActionProtoBuilder actionBuilder =
        (ActionProtoBuilder) CardActionProto.DEFAULT_INSTANCE.a(br.e, null);
    actionBuilder.G();
    CardActionProto actionProto = (CardActionProto) actionBuilder.b_3;
    actionProto.actionData = (CardActionDataProto) dataBuilder.L();
    // Bit 0x100000 (1048576) is what selectCards tests to treat the action as a place-details
    // action.
    actionProto.bitField0 |= 0x100000;
    CardActionProto action = (CardActionProto) actionBuilder.L();

    CardListProto result;
    // With additional fields the card shows the name with type CODE_13; otherwise it shows the
    // title with a type chosen as in buildCard.
    if (parseAdditionalFields) {
      result = CardElementBuilder.buildCardElement(
          place.getName(),
          place.getSubtitle(),
          FieldCodes.CODE_13,
          action);
    } else {
      int type = FieldCodes.CODE_4;
      if (parseResponse) {
        type = getCardType(place);
      }
      result = CardElementBuilder.buildCardElement(
          place.getTitle(),
          place.getSubtitle(),
          type,
          action);
    }
    return result;
  }

  public final synchronized void addCard(Place place, long timestamp) {
    // One place yields two entries: a trip-record card in primary typed by getCardType, and a
    // place-details card in secondary. Both builds run even when disabled, so a null key or title
    // throws whatever the flag.
    CardListProto primary = buildCard(place, true);
    if (primary != null) {
      addPrimary(primary, timestamp);
    }

    // includeOption 0 has no effect here because parseAdditionalFields is false.
    CardListProto secondary = buildActionCard(place, true, false, 0);
    if (secondary != null) {
      addSecondary(secondary, timestamp);
    }
  }

  public final synchronized void addKeyedCard(String key, long timestamp) {
    // The key serves as both trip-record key and shortName, so the card passes selectCards' check
    // that bits 1 and 0x200 are set and is deduplicated by the key itself. A null key throws
    // before anything is stored.
    ActionProtoBuilder actionBuilder =
        (ActionProtoBuilder) CardActionProto.DEFAULT_INSTANCE.a(br.e, null);
    TripRecordBuilder recordBuilder =
        (TripRecordBuilder) TripRecord.DEFAULT_INSTANCE.a(br.e, null);
    recordBuilder.G();
    TripRecord record = (TripRecord) recordBuilder.b_3;
    if (key == null) {
      throw new NullPointerException();
    }
    record.stopCount |= 1;
    record.key = key;
    recordBuilder.G();
    record = (TripRecord) recordBuilder.b_3;
    if (key == null) {
      throw new NullPointerException();
    }
    record.stopCount |= 0x200;
    record.shortName = key;
    actionBuilder.G();
    CardActionProto actionProto = (CardActionProto) actionBuilder.b_3;
    actionProto.tripRecord = (TripRecord) recordBuilder.L();
    actionProto.bitField0 |= 1;
    CardActionProto action = (CardActionProto) actionBuilder.L();
    CardListProto card = CardElementBuilder.buildCardElement(
        key,
        null,
        FieldCodes.CODE_4,
        action);
    if (card != null) {
      addPrimary(card, timestamp);
    }
  }

  public final synchronized void addTertiaryCard(Place place, long timestamp) {
    // parseResponse is false, so the type is always CODE_4.
    CardListProto tertiary = buildCard(place, false);
    if (tertiary != null) {
      addTertiary(tertiary, timestamp);
    }
  }

  public final synchronized void addPrimaryCard(Place place, long timestamp) {
    // Like the primary half of addCard but with fixed type CODE_4 and no secondary entry.
    CardListProto primary = buildCard(place, false);
    if (primary != null) {
      addPrimary(primary, timestamp);
    }
  }

  public final synchronized void setCurrentCard(Place place, long timestamp, int includeOption) {
    // Replaces the current card whatever the enabled flag; a null build clears it. The timestamp
    // is compared against System.currentTimeMillis() in getCurrentCard, so it must be epoch
    // milliseconds on that clock.
    SerializableProto<StartPageItem> item = null;
    CardListProto current = buildActionCard(place, false, true, includeOption);
    if (current != null) {
      StartPageItemBuilder builder =
          (StartPageItemBuilder) StartPageItem.DEFAULT_INSTANCE.a(br.e, null);
      builder.G();
      StartPageItem currentItem = (StartPageItem) builder.b_3;
      if (current == null) {
        throw new NullPointerException();
      }
      currentItem.details = current;
      currentItem.bitField0 |= 1;
      builder.G();
      currentItem = (StartPageItem) builder.b_3;
      currentItem.bitField0 |= 2;
      currentItem.timestampMillis = timestamp;
      item = new SerializableProto<StartPageItem>((StartPageItem) builder.L());
    }
    this.current = item;
  }

  private static en<StartPageItem> selectCards(
      Collection<SerializableProto<StartPageItem>> cards, long earliest) {
    cards.size(); // Result is not used.
    eh filtered = en.g();
    // Trip-record shortNames and place-details placeIds share this one set, so equal text from
    // either kind counts as a duplicate.
    Set<String> seenQueries = new HashSet<String>();
    // Iteration runs head to tail, newest first, so only the newest qualifying card per query text
    // is kept. Example: "Cafe" at 200 (head) and "Cafe" at 100 with earliest 50 give only the 200
    // one.
    Iterator<SerializableProto<StartPageItem>> it = cards.iterator();
    while (it.hasNext()) {
      SerializableProto<StartPageItem> entry = it.next();
      // Each item is parsed again on every call; absent sub-messages fall back to
      // DEFAULT_INSTANCE, whose clear bits make the checks below skip the card.
      StartPageItem card = entry.parseValue(
          (dp) StartPageItem.DEFAULT_INSTANCE.a(br.d, null), StartPageItem.DEFAULT_INSTANCE);

      CardListProto details = card.details;
      if (details == null) {
        details = CardListProto.DEFAULT_INSTANCE;
      }
      CardListItemProto listItem = details.listItem;
      if (listItem == null) {
        listItem = CardListItemProto.DEFAULT_INSTANCE;
      }
      // The card must have its list item (bit 1) and that item's search event (bit 2) set.
      if ((listItem.bitField0 & 1) == 0) {
        continue;
      }
      SearchEvent event = listItem.searchEvent;
      if (event == null) {
        event = SearchEvent.DEFAULT_INSTANCE;
      }
      if ((event.bitField0 & 2) != 2) {
        continue;
      }
      CardActionProto action = event.action;
      if (action == null) {
        action = CardActionProto.DEFAULT_INSTANCE;
      }

      // Only actions that carry the fields needed for display are kept.
      if ((action.bitField0 & 1) != 0) {
        TripRecord record = action.tripRecord;
        if (record == null) {
          record = TripRecord.DEFAULT_INSTANCE;
        }
        // A trip-record action needs both shortName (0x200 = 512) and key (1) bits.
        if ((record.stopCount & 0x200) != 512 || (record.stopCount & 1) == 0) {
          continue;
        }
      } else {
        if ((action.bitField0 & 0x100000) != 1048576) {
          continue;
        }
        CardActionDataProto data = action.actionData;
        if (data == null) {
          data = CardActionDataProto.DEFAULT_INSTANCE;
        }
        PlaceDetails placeDetails = data.placeDetails;
        if (placeDetails == null) {
          placeDetails = PlaceDetails.DEFAULT_INSTANCE;
        }
        if ((placeDetails.bitField0 & 0x20) != 32) {
          continue;
        }
        // A place-details action needs placeId (0x20 = 32) and at least one of key (1),
        // featureIdHex (2) or coordinates (4); buildActionCard always sets the key bit.
        if ((placeDetails.bitField0 & 1) == 0
            && (placeDetails.bitField0 & 2) != 2
            && (placeDetails.bitField0 & 4) != 4) {
          continue;
        }
      }

      // Strictly later only: with earliest 1000 a card at 1001 is kept and one at 1000 is dropped.
      // Dropped cards never enter seenQueries.
      if (card.timestampMillis > earliest) {
        String queryId;
        if ((action.bitField0 & 1) != 0) {
          TripRecord record = action.tripRecord;
          if (record == null) {
            record = TripRecord.DEFAULT_INSTANCE;
          }
          queryId = record.shortName;
        } else if ((action.bitField0 & 0x100000) == 1048576) {
          CardActionDataProto data = action.actionData;
          if (data == null) {
            data = CardActionDataProto.DEFAULT_INSTANCE;
          }
          PlaceDetails placeDetails = data.placeDetails;
          if (placeDetails == null) {
            placeDetails = PlaceDetails.DEFAULT_INSTANCE;
          }
          queryId = placeDetails.placeId;
        } else {
          throw new IllegalArgumentException("Non-displayable action: " + action);
        }
        if (!seenQueries.contains(queryId)) {
          filtered.b(card);
          seenQueries.add(queryId);
        }
      }
    }
    en result = (en) filtered.a();
    result.size(); // Result is not used.
    return result;
  }

  public final synchronized en<StartPageItem> getPrimaryCards(long earliest) {
    // Filtered, deduplicated primary items, newest first.
    return selectCards(primary, earliest);
  }

  public final synchronized en<StartPageItem> getSecondaryCards(long earliest) {
    // Filtered, deduplicated secondary items, newest first.
    return selectCards(secondary, earliest);
  }

  public final synchronized en<CardListProto> getTertiaryCards(long earliest) {
    // Selected items are mapped through CardExtractor.INSTANCE, so callers get card protos without
    // their timestamps.
    return en.a(ii.a(selectCards(tertiary, earliest), CardExtractor.INSTANCE));
  }

  @f.a.a_2
  public final synchronized CardListProto getCurrentCard() {
    CardListProto result = null;
    if (current != null) {
      StartPageItem card = current.parseValue(
          (dp) StartPageItem.DEFAULT_INSTANCE.a(br.d, null), StartPageItem.DEFAULT_INSTANCE);
      long now = System.currentTimeMillis();
      // A card stamped now - 299999 is returned, one at now - 300000 is not; a timestamp ahead of
      // now gives a negative age and is returned. An expired card stays in current.
      if (now - card.timestampMillis < MAX_CACHED_CARD_VALID_MS) {
        result = card.details;
        if (result == null) {
          result = CardListProto.DEFAULT_INSTANCE;
        }
      }
    }
    return result;
  }

  public final synchronized void clear() {
    // Leaves enabled unchanged, so after a direct clear() while paused new cards are still
    // recorded.
    primary.clear();
    secondary.clear();
    tertiary.clear();
    current = null;
  }

  @Override
  public final Object clone() {
    // Delegates to the synchronized copy rather than Object.clone, so the result gets its own
    // deques.
    return copy();
  }

  private static int getCardType(Place place) {
    int type;
    // With no option type, the place's detailsProto is parsed as RouteDetails. sourceInfo.complete
    // then picks CODE_5 over CODE_4, with a missing sourceInfo reading as the default instance.
    // Otherwise ordinal 1 gives CODE_7, ordinal 2 gives CODE_8, and any other ordinal, including
    // 0, gives CODE_13.
    OptionTypes option = place.getOptionType();
    if (option == null) {
      RouteDetails deps = place.detailsProto.parseValue(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
      DirectionsResponse sourceInfo = deps.sourceInfo;
      if (sourceInfo == null) {
        sourceInfo = DirectionsResponse.DEFAULT_INSTANCE;
      }
      boolean hasItinerary = sourceInfo.complete;
      type = hasItinerary ? FieldCodes.CODE_5 : FieldCodes.CODE_4;
    } else {
      switch (option.ordinal()) {
        case 1:
          type = FieldCodes.CODE_7;
          break;
        case 2:
          type = FieldCodes.CODE_8;
          break;
        default:
          type = FieldCodes.CODE_13;
          break;
      }
    }
    return type;
  }

}
