/*
 * Maps plan protos and place data to the values a planning list shows. toPlan reads the universal
 * place id inside a Provenance proto and turns its feature id and optional location into a Place
 * through a PlaceMarkBuilder. getFirstImageUrl tries three image sources of a Place in a fixed
 * order: parsed details, then place entity, then bike info. It returns the first URL that has bit
 * 0x80 set and passes WebImageLoader.isValidUrl. Both methods are static and keep no state.
 */
package com.google.android.apps.gmm.personalplaces.planning.list;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.util.webimageview.WebImageLoader;
import com.google.geodata.proto.place.BikeInfo;
import com.google.au.proto.RouteDetails;
import com.google.maps.proto.entity.FeatureIdProto;
import com.google.maps.proto.entity.LatLngProto;
import com.google.maps.entity.Provenance;
import com.google.maps.proto.entity.UniversalPlaceId;

/** Converter to convert plan proto into a Place. */
public final class PlanConverter {

  /** Converts a proto to the equivalent PlaceMark representation. */
  public static Place toPlan(Provenance proto) {
    PlaceMarkBuilder builder = new PlaceMarkBuilder();
    // The place is read as a UniversalPlaceId only when placeCase is 2. Any other case falls back
    // to the default instance, so the later reads never see a null place.
    FeatureIdProto featureIdProto =
        (proto.placeCase == 2 ? (UniversalPlaceId) proto.place : UniversalPlaceId.DEFAULT_INSTANCE)
            .featureId;
    // A missing feature id is replaced by the default instance, so the FeatureId below is built
    // from its default time and random values instead of failing on null.
    if (featureIdProto == null) {
      featureIdProto = FeatureIdProto.DEFAULT_INSTANCE;
    }
    FeatureId featureId =
        new FeatureId(
            featureIdProto.timeMillis,
            featureIdProto.random);
    // The place name is the hex form of the feature id, not the proto's name.
    builder.builder.placeName = featureId == null ? "" : featureId.toHexString();
    // The name is copied only when bit 8 is set; otherwise builder.builder.website keeps its current
    // value.
    if ((proto.bitField & 8) == 8) {
      String name = proto.name;
      builder.builder.website = name;
    }
    // Bit 2 of the place's bit field gates the location. When it is clear, setLocation is never
    // called and the builder keeps its starting location.
    if (((proto.placeCase == 2 ? (UniversalPlaceId) proto.place : UniversalPlaceId.DEFAULT_INSTANCE)
                .bitField
            & 2)
        == 2) {
      LatLngProto location =
          (proto.placeCase == 2 ? (UniversalPlaceId) proto.place : UniversalPlaceId.DEFAULT_INSTANCE)
              .location;
      if (location == null) {
        location = LatLngProto.DEFAULT_INSTANCE;
      }
      LatLng2 latLng =
          new LatLng2(
              location.latitude,
              location.longitude);
      builder.builder.setLocation(latLng);
    }
    return builder.build();
  }

  /** Returns the first usable image URL of the place, or null if there is none. */
  @f.a.a_2
  public static String getFirstImageUrl(Place place) {
    // Every check parses detailsProto into RouteDetails again. Only the first image is tried, so
    // if it fails the checks the method falls through to the place entity even when later images
    // would pass.
    if (!place
            .detailsProto
            .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
            .images
            .isEmpty()) {
      if (((place
                      .detailsProto
                      .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                      .images
                      .get(0)
                      .bitField
                  & 0x80)
              == 128)
          && WebImageLoader.isValidUrl(
              place
                  .detailsProto
                  .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                  .images
                  .get(0)
                  .url)) {
        return place
            .detailsProto
            .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
            .images
            .get(0)
            .url;
      }
    }

    // Falls back to the place entity's photo.
    if ((place.getPlaceEntity().bitField & 0x80) == 128
        && WebImageLoader.isValidUrl(place.getPlaceEntity().url)) {
      return place.getPlaceEntity().url;
    }

    // Falls back to the first entry of the bike info.
    BikeInfo bikeInfo =
        place
            .detailsProto
            .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
            .bikeInfo;
    // Only entry 0 of the bike info is tried, with the same 0x80 bit and URL checks. A null
    // bikeInfo is read as the default instance, whose empty entries skip this branch.
    if ((bikeInfo == null ? BikeInfo.DEFAULT_INSTANCE : bikeInfo).entries.size() > 0) {
      bikeInfo =
          place
              .detailsProto
              .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
              .bikeInfo;
      if (((bikeInfo == null ? BikeInfo.DEFAULT_INSTANCE : bikeInfo).entries.get(0).bitField & 0x80)
          == 128) {
        bikeInfo =
            place
                .detailsProto
                .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                .bikeInfo;
        if (WebImageLoader.isValidUrl(
            (bikeInfo == null ? BikeInfo.DEFAULT_INSTANCE : bikeInfo).entries.get(0).url)) {
          bikeInfo =
              place
                  .detailsProto
                  .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                  .bikeInfo;
          return (bikeInfo == null ? BikeInfo.DEFAULT_INSTANCE : bikeInfo).entries.get(0).url;
        }
      }
    }

    // Reached when none of the three sources has an image with bit 0x80 set and a valid URL.
    return null;
  }
}
