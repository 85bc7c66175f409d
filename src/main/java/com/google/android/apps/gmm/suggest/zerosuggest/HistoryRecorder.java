/*
 * Turns user actions reported through the ZeroSuggestCallback methods into Entry protos and hands
 * each one to RecentHistoryStore.addEntry. Selected placemarks, map features and resolved entities
 * become Place entries, non-empty queries become PlaceLink entries, and selected suggestions are
 * copied as they are. Each path fills a payload builder, wraps the result in an EntryBuilder with
 * the matching entry case, and stamps the entry with the injected clock's time in microseconds
 * before storing it. Because addEntry asserts the UI thread, every callback here must be called on
 * that thread.
 */
package com.google.android.apps.gmm.suggest.zerosuggest;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.placemark.Placemark;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestCallback;
import com.google.android.libraries.clock.Clock;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.DirectionsResponse;
import com.google.maps.proto.OptionTypes;
import com.google.maps.entity.Entry;
import com.google.maps.entity.EntryBuilder;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.MapLayerOptionsBuilder;
import com.google.maps.proto.entity.Place;
import com.google.maps.entity.PlaceBuilder;
import com.google.maps.entity.PlaceDefaults;
import com.google.maps.entity.PlaceLink;
import com.google.maps.routing2.TransitLineNames;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Protobuf;
import com.google.protos.maps.api.CarInfo;
import com.google.protos.maps.api.ResolvedEntity;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.TransitRequest2;
import com.google.au.a.a.messages.NearbySearchRequest;

import java.util.concurrent.TimeUnit;
import javax.inject.Inject;

/**
 * Adds entities to the RecentHistory as relevant user behavior is detected.
 */
public final class HistoryRecorder implements ZeroSuggestCallback {

  /**
   * Receives every built entry; whether it is kept depends on the store's enabled setting and on
   * HistoryCache's type rules.
   */
  private final RecentHistoryStore history;

  /**
   * Read once per recorded entry to produce its timestamp.
   */
  private final Clock clock;

  @Inject
  public HistoryRecorder(Clock clock, RecentHistoryStore history) {
    this.clock = clock;
    this.history = history;
  }

  /** Records the placemark as a place entry if it has a phone number. */
  @Override
  public final void onPlaceSelected(Placemark place) {
    // HistoryCache builds a place's text key as "t:" plus its phone, so skipping places with no
    // phone keeps them all from sharing the key "t:", where each new one would evict the previous
    // one.
    if (!place.getPhoneNumber().isEmpty()) {
      EntryBuilder builder = (EntryBuilder) Entry.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      PlaceBuilder placeBuilder = (PlaceBuilder) Place.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      String name = place.getDisplayName(true);
      // copyOnWrite makes the builder's instance a private mutable copy before each direct field
      // write; each write is paired with the field's presence bit in bitField.
      placeBuilder.copyOnWrite();
      Place placeForName = (Place) placeBuilder.instance;
      // Null is rejected before the field is touched, because proto string fields cannot hold
      // null; the exception aborts the whole recording.
      if (name == null) {
        throw new NullPointerException();
      }
      placeForName.bitField |= 1;
      placeForName.name = name;
      String phone = place.getPhoneNumber();
      placeBuilder.copyOnWrite();
      Place placeForPhone = (Place) placeBuilder.instance;
      if (phone == null) {
        throw new NullPointerException();
      }
      placeForPhone.bitField |= 2;
      placeForPhone.phone = phone;
      String address = place.getAddress();
      placeBuilder.copyOnWrite();
      Place placeForAddress = (Place) placeBuilder.instance;
      if (address == null) {
        throw new NullPointerException();
      }
      placeForAddress.bitField |= 4;
      placeForAddress.address = address;
      // sourceInfo may be null, in which case the permanence flag comes from DirectionsResponse's
      // default instance.
      DirectionsResponse sourceInfo =
              place.proto.getExtension(
                      (dp) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.d, null),
                      RouteDetails.DEFAULT_INSTANCE)
              .sourceInfo;
      boolean isPermanent =
              (sourceInfo == null ? DirectionsResponse.DEFAULT_INSTANCE : sourceInfo).complete;
      placeBuilder.copyOnWrite();
      Place placeForPermanence = (Place) placeBuilder.instance;
      placeForPermanence.bitField |= 0x80;
      placeForPermanence.isPermanent = isPermanent;
      String formattedAddress = place.getPostalAddress().getFormattedAddress();
      placeBuilder.copyOnWrite();
      Place placeForWebsite = (Place) placeBuilder.instance;
      if (formattedAddress == null) {
        throw new NullPointerException();
      }
      // HistoryCache.entityKey builds a place's entity key only when bit 8 is set, so every place
      // recorded here gets the key "i:", the case name, a colon and the formatted address, and a
      // later place with the same formatted address replaces this one.
      placeForWebsite.bitField |= 8;
      placeForWebsite.website = formattedAddress;
      CarInfo carInfo =
              place.proto.getExtension(
                      (dp) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.d, null),
                      RouteDetails.DEFAULT_INSTANCE)
              .carInfo;
      // As with sourceInfo, a missing carInfo falls back to the default instance's hasHours.
      boolean hasHours =
              (carInfo == null ? CarInfo.DEFAULT_INSTANCE : carInfo).hasHours;
      placeBuilder.copyOnWrite();
      Place placeForHours = (Place) placeBuilder.instance;
      placeForHours.bitField |= 0x200;
      placeForHours.hasHours = hasHours;
      String routeType =
              place.proto.getExtension(
                      (dp) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.d, null),
                      RouteDetails.DEFAULT_INSTANCE)
              .routeType;
      placeBuilder.copyOnWrite();
      Place placeForNote = (Place) placeBuilder.instance;
      if (routeType == null) {
        throw new NullPointerException();
      }
      placeForNote.bitField |= 0x400;
      placeForNote.note = routeType;
      // The type is optional: without option types the field and its bit 0x40 stay unset.
      OptionTypes optionTypes = place.getOptionTypes();
      if (optionTypes != null) {
        PlaceDefaults placeType = PlaceDefaults.forNumber(optionTypes.optionType);
        placeBuilder.copyOnWrite();
        Place placeForType = (Place) placeBuilder.instance;
        if (placeType == null) {
          throw new NullPointerException();
        }
        placeForType.bitField |= 0x40;
        placeForType.typeCase = placeType.number;
      }
      // Coordinates are likewise set, with bit 0x20, only when segment info exists.
      SegmentInfo segmentInfo = place.getSegmentInfo();
      if (segmentInfo != null) {
        placeBuilder.copyOnWrite();
        Place placeForCoordinates = (Place) placeBuilder.instance;
        if (segmentInfo == null) {
          throw new NullPointerException();
        }
        placeForCoordinates.coordinates = segmentInfo;
        placeForCoordinates.bitField |= 0x20;
      }
      // The placemark's position, when known, goes into the field named rank with bit 0x10.
      if (place.getLatLng() != null) {
        LatLngPoint latLngPoint = place.getLatLng().toLatLngPoint();
        placeBuilder.copyOnWrite();
        Place placeForRank = (Place) placeBuilder.instance;
        if (latLngPoint == null) {
          throw new NullPointerException();
        }
        placeForRank.rank = latLngPoint;
        placeForRank.bitField |= 0x10;
      }
      // The finished place becomes the entry's value with entryCase 4, the case that
      // HistoryCache's textKey and entityKey cast back to Place.
      builder.copyOnWrite();
      Entry entry = (Entry) builder.instance;
      entry.entryValue = (GeneratedMessageLite) placeBuilder.build();
      entry.entryCase = 4;
      // A clock reading of 1,700 ms becomes 1,700,000 µs; mergeEntries compares these values
      // directly with the timestamps of loaded entries.
      long timestamp = TimeUnit.MILLISECONDS.toMicros(this.clock.nowMillis());
      builder.copyOnWrite();
      Entry entryForTimestamp = (Entry) builder.instance;
      // Bit 2 marks the entry's timestamp as set.
      entryForTimestamp.bitField |= 2;
      entryForTimestamp.timestamp = timestamp;
      // The store may still drop the entry when history is disabled.
      history.addEntry((Entry) builder.build());
    }
  }

  /** Records the waypoint as a place entry when it has line names and a feature id. */
  @Override
  public final void onMapFeatureSelected(Waypoint waypoint) {
    // Both line names and a feature id are required; with either missing nothing is recorded.
    TransitLineNames lineNames = waypoint.getLineNames();
    FeatureId featureId = waypoint.featureId;
    if (lineNames != null && featureId != null) {
      EntryBuilder builder = (EntryBuilder) Entry.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      PlaceBuilder placeBuilder = (PlaceBuilder) Place.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      String name = lineNames.name;
      placeBuilder.copyOnWrite();
      Place placeForName = (Place) placeBuilder.instance;
      if (name == null) {
        throw new NullPointerException();
      }
      placeForName.bitField |= 1;
      placeForName.name = name;
      // The name is also written into the phone field, which HistoryCache uses for a place's text
      // key, so two features with the same name share the key "t:" plus that name and the newer
      // one replaces the older one.
      String phone = lineNames.name;
      placeBuilder.copyOnWrite();
      Place placeForPhone = (Place) placeBuilder.instance;
      if (phone == null) {
        throw new NullPointerException();
      }
      placeForPhone.bitField |= 2;
      placeForPhone.phone = phone;
      String address = lineNames.address;
      placeBuilder.copyOnWrite();
      Place placeForAddress = (Place) placeBuilder.instance;
      if (address == null) {
        throw new NullPointerException();
      }
      placeForAddress.bitField |= 4;
      placeForAddress.address = address;
      // The feature id's hex form fills the website field with bit 8, so the entity key is derived
      // from the feature id and selecting the same feature again replaces its earlier entry.
      String hexString = featureId.toHexString();
      placeBuilder.copyOnWrite();
      Place placeForWebsite = (Place) placeBuilder.instance;
      if (hexString == null) {
        throw new NullPointerException();
      }
      placeForWebsite.bitField |= 8;
      placeForWebsite.website = hexString;
      // Without a position the rank field stays unset.
      LatLng2 latLng = waypoint.latLng;
      if (latLng != null) {
        LatLngPoint latLngPoint = latLng.toProto();
        placeBuilder.copyOnWrite();
        Place placeForRank = (Place) placeBuilder.instance;
        if (latLngPoint == null) {
          throw new NullPointerException();
        }
        placeForRank.rank = latLngPoint;
        placeForRank.bitField |= 0x10;
      }
      // Wrapped, timestamped and stored the same way as in onPlaceSelected.
      builder.copyOnWrite();
      Entry entry = (Entry) builder.instance;
      entry.entryValue = (GeneratedMessageLite) placeBuilder.build();
      entry.entryCase = 4;
      long timestamp = TimeUnit.MILLISECONDS.toMicros(this.clock.nowMillis());
      builder.copyOnWrite();
      Entry entryForTimestamp = (Entry) builder.instance;
      entryForTimestamp.bitField |= 2;
      entryForTimestamp.timestamp = timestamp;
      history.addEntry((Entry) builder.build());
    }
  }

  /** Records the resolved entity as a place entry. */
  @Override
  public final void onEntityResolved(ResolvedEntity resolvedEntity) {
    // Unlike the other callbacks this one records without any precondition; missing sub-messages
    // are replaced by their default instances so the field reads below work on defaults instead of
    // a null message.
    EntryBuilder builder = (EntryBuilder) Entry.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    NearbySearchRequest searchRequest = resolvedEntity.nearbySearchRequest;
    if (searchRequest == null) {
      searchRequest = NearbySearchRequest.DEFAULT_INSTANCE;
    }
    TransitRequest2 transitRequest = resolvedEntity.transitRequest;
    if (transitRequest == null) {
      transitRequest = TransitRequest2.DEFAULT_INSTANCE;
    }

    PlaceBuilder placeBuilder = (PlaceBuilder) Place.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    // Name, phone and address come from the search request's session token, locale and region; the
    // locale thus becomes the place's text key.
    String name = searchRequest.sessionToken;
    placeBuilder.copyOnWrite();
    Place placeForName = (Place) placeBuilder.instance;
    if (name == null) {
      throw new NullPointerException();
    }
    placeForName.bitField |= 1;
    placeForName.name = name;
    String phone = searchRequest.locale;
    placeBuilder.copyOnWrite();
    Place placeForPhone = (Place) placeBuilder.instance;
    if (phone == null) {
      throw new NullPointerException();
    }
    placeForPhone.bitField |= 2;
    placeForPhone.phone = phone;
    String address = searchRequest.region;
    placeBuilder.copyOnWrite();
    Place placeForAddress = (Place) placeBuilder.instance;
    if (address == null) {
      throw new NullPointerException();
    }
    placeForAddress.bitField |= 4;
    placeForAddress.address = address;
    // isPermanent is true only when startIndex equals 4.
    boolean isPermanent =
            searchRequest.startIndex == 4;
    placeBuilder.copyOnWrite();
    Place placeForPermanence = (Place) placeBuilder.instance;
    placeForPermanence.bitField |= 0x80;
    placeForPermanence.isPermanent = isPermanent;
    // The transit request id fills the website field with bit 8 and so becomes part of the entity
    // key.
    String website = transitRequest.requestId;
    placeBuilder.copyOnWrite();
    Place placeForWebsite = (Place) placeBuilder.instance;
    if (website == null) {
      throw new NullPointerException();
    }
    placeForWebsite.bitField |= 8;
    placeForWebsite.website = website;
    // The type is set only when bit 0x20000 of resultCount is on; if pageSize then maps to no
    // PlaceDefaults value, the null check below throws and nothing is recorded.
    if ((searchRequest.resultCount & 0x20000) == 131072) {
      PlaceDefaults placeType = PlaceDefaults.forNumber(searchRequest.pageSize);
      placeBuilder.copyOnWrite();
      Place placeForType = (Place) placeBuilder.instance;
      if (placeType == null) {
        throw new NullPointerException();
      }
      placeForType.bitField |= 0x40;
      placeForType.typeCase = placeType.number;
    }
    // The destination is used only when bit 4 of the transit request's bitField is set; it is
    // turned into a LatLng2 and then into the proto point stored in rank.
    if ((transitRequest.bitField & 4) == 4) {
      GeoPoint geoPoint = transitRequest.destination;
      if (geoPoint == null) {
        geoPoint = GeoPoint.DEFAULT_INSTANCE;
      }
      LatLng2 latLng = geoPoint != null ? new LatLng2(geoPoint.latitude_, geoPoint.longitude_) : null;
      LatLngPoint latLngPoint = latLng.toProto();
      placeBuilder.copyOnWrite();
      Place placeForRank = (Place) placeBuilder.instance;
      if (latLngPoint == null) {
        throw new NullPointerException();
      }
      placeForRank.rank = latLngPoint;
      placeForRank.bitField |= 0x10;
    }
    builder.copyOnWrite();
    Entry entry = (Entry) builder.instance;
    entry.entryValue = (GeneratedMessageLite) placeBuilder.build();
    entry.entryCase = 4;
    long timestamp = TimeUnit.MILLISECONDS.toMicros(this.clock.nowMillis());
    builder.copyOnWrite();
    Entry entryForTimestamp = (Entry) builder.instance;
    entryForTimestamp.bitField |= 2;
    entryForTimestamp.timestamp = timestamp;
    history.addEntry((Entry) builder.build());
  }

  /** Records a non-empty query as a place link entry. */
  @Override
  public final void onQueryChanged(String query) {
    // Empty queries are ignored.
    if (!query.isEmpty()) {
      EntryBuilder builder = (EntryBuilder) Entry.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      MapLayerOptionsBuilder placeLinkBuilder =
              (MapLayerOptionsBuilder) PlaceLink.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      // The query fills both title and url; HistoryCache keys a place link only by "t:" plus its
      // url, since entityKey returns null for links, so repeating a query replaces its older entry
      // instead of adding a duplicate.
      placeLinkBuilder.copyOnWrite();
      PlaceLink linkForTitle = (PlaceLink) placeLinkBuilder.instance;
      if (query == null) {
        throw new NullPointerException();
      }
      linkForTitle.bitField |= 1;
      linkForTitle.title = query;
      placeLinkBuilder.copyOnWrite();
      PlaceLink linkForUrl = (PlaceLink) placeLinkBuilder.instance;
      if (query == null) {
        throw new NullPointerException();
      }
      linkForUrl.bitField |= 2;
      linkForUrl.url = query;
      builder.copyOnWrite();
      Entry entry = (Entry) builder.instance;
      entry.entryValue = (GeneratedMessageLite) placeLinkBuilder.build();
      // entryCase 5 is the case HistoryCache reads back as PlaceLink.
      entry.entryCase = 5;
      long timestamp = TimeUnit.MILLISECONDS.toMicros(this.clock.nowMillis());
      builder.copyOnWrite();
      Entry entryForTimestamp = (Entry) builder.instance;
      entryForTimestamp.bitField |= 2;
      entryForTimestamp.timestamp = timestamp;
      history.addEntry((Entry) builder.build());
    }
  }

  /** Records a copy of the entry with the current time as its timestamp. */
  @Override
  public final void onSuggestionSelected(Entry entry) {
    // A fresh builder receives a field-by-field merge of the given entry through the protobuf
    // schema, so only the copy is written to and the caller's entry keeps its original timestamp.
    GeneratedMessageLite.Builder builder =
        (GeneratedMessageLite.Builder) Entry.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    builder.copyOnWrite();
    GeneratedMessageLite instance = builder.instance;
    Protobuf.INSTANCE.schemaFor((Class) instance.getClass()).mergeFrom(instance, entry);
    long timestamp = TimeUnit.MILLISECONDS.toMicros(this.clock.nowMillis());
    // The same builder object, cast so the timestamp field can be written.
    EntryBuilder entryBuilder = (EntryBuilder) builder;
    entryBuilder.copyOnWrite();
    Entry entryForTimestamp = (Entry) entryBuilder.instance;
    entryForTimestamp.bitField |= 2;
    entryForTimestamp.timestamp = timestamp;
    // The copy keeps the original's entry case and value, so HistoryCache filters and keys it
    // exactly like the original.
    history.addEntry((Entry) entryBuilder.build());
  }
}
