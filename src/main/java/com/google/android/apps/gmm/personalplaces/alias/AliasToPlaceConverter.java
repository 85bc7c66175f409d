/*
 * Converts a stored alias record into a PersonalPlace by decoding its proto and copying fields
 * across. Wherever a nested message is missing, the default instance is used in its place. Each
 * read of the details, duration or options message repeats that null-to-default check, so a record
 * with none of them still converts. The reverse direction, b, does not read its input and yields
 * an item wrapping an empty record.
 */
package com.google.android.apps.gmm.personalplaces.alias;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.corpus.AliasItem;
import com.google.android.apps.gmm.personalplaces.corpus.AliasItemBuilder;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.common.a.ah;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.PlaceDetails2;
import com.google.maps.proto.RequestOptions;
import com.google.maps.proto.Trip;
import com.google.maps.proto.TripBuilder;
import com.google.maps.proto.TripDuration;

/**
 * Converts between {@link AliasItem} and {@link PersonalPlace} objects.
 */
public final class AliasToPlaceConverter extends ah {
  @javax.inject.Inject
  public AliasToPlaceConverter() {}

  @Override
  protected final Object b(Object object) {
    // The input is ignored; an item holding an empty alias proto is returned.
    TripBuilder tripBuilder = (TripBuilder) (bl) Trip.DEFAULT_INSTANCE.a(br.e, null);
    return new AliasItemBuilder((Trip) (bk) tripBuilder.L())
        .build();
  }

  @Override
  protected final Object c(Object object) {
    LatLng2 schedule3 = null;
    // Decodes the item's stored alias once; every later field read comes from this single decoded
    // record.
    Trip createData = ((AliasItem) object).alias.parse((dp) Trip.DEFAULT_INSTANCE.a(br.d, null), Trip.DEFAULT_INSTANCE);
    PlaceDetails2 schedule = createData.schedule;
    CoordinatePair schedule2 = (schedule == null ? PlaceDetails2.DEFAULT_INSTANCE : schedule).address;
    // The defaulted location is never null, so a location is always set.
    if ((schedule2 == null ? CoordinatePair.DEFAULT_INSTANCE : schedule2) != null) {
      PlaceDetails2 details = createData.schedule;
      CoordinatePair duration = (details == null ? PlaceDetails2.DEFAULT_INSTANCE : details).address;
      if (duration == null) {
        duration = CoordinatePair.DEFAULT_INSTANCE;
      }
      // If the record has no details or the details have no address, the coordinates come from the
      // default coordinate pair's latitude and longitude.
      schedule3 = new LatLng2(duration.latitude, duration.longitude);
    }
    PlaceDetails2 mid = createData.schedule;
    if (mid == null) {
      mid = PlaceDetails2.DEFAULT_INSTANCE;
    }
    String featureId = mid.summary;
    TripDuration driver = createData.vehicle;
    if (driver == null) {
      driver = TripDuration.DEFAULT_INSTANCE;
    }
    // The duration's millisecond value is passed as the second PersonalPlace argument, and
    // zero-valued defaults flow through when the duration message is absent.
    long optionType = driver.durationMillis;
    RequestOptions options = createData.driver;
    // forNumber returns null for an index that names no OptionTypes constant. In that case the
    // type falls back to UNKNOWN_ALIAS_TYPE, so routingType is never null.
    OptionTypes driverType = OptionTypes.forNumber((options == null ? RequestOptions.DEFAULT_INSTANCE : options).index);
    if (driverType == null) {
      driverType = OptionTypes.UNKNOWN_ALIAS_TYPE;
    }
    OptionTypes routingType = driverType;
    RequestOptions requestOptions = createData.driver;
    if (requestOptions == null) {
      requestOptions = RequestOptions.DEFAULT_INSTANCE;
    }
    Long name = Long.valueOf(requestOptions.name);
    // A null summary maps to FeatureId.ZERO instead of being parsed. Any other string, including
    // an empty one, goes through FeatureId.parse.
    FeatureId featureId2 = featureId == null
        ? FeatureId.ZERO
        : FeatureId.parse(featureId);
    mid = createData.schedule;
    if (mid == null) {
      mid = PlaceDetails2.DEFAULT_INSTANCE;
    }
    String name2 = mid.name;
    String nickname = createData.nickname;
    int capacity = createData.capacity;
    // The record's capacity int is wrapped and passed as the last constructor argument.
    com.google.common.q.k_2 latLng = new com.google.common.q.k_2(capacity);
    long defaultState = 0L;
    // The first argument is always an empty string and the third always 0, so neither depends on
    // the record's contents.
    return new PersonalPlace("", optionType, defaultState, routingType, name, featureId2, name2, schedule3, nickname, latLng);
  }
}
