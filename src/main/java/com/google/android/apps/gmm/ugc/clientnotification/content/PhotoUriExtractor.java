package com.google.android.apps.gmm.ugc.clientnotification.content;

import android.net.Uri;

import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.geodata.proto.place.BikeInfo;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Optional;
import com.google.common.c.cr;
import com.google.common.c.cs;

public final class PhotoUriExtractor {
  /**
   * Reads the photo entries of the place's proto and maps them to a URI, if one is present.
   */
  public static Optional<Uri> getPhotoUris(Place place) {
    // Parsed with the RouteDetails default instance as the fallback value.
    BikeInfo bikeInfo =
        place.detailsProto.parseValue(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).bikeInfo;
    // A null bikeInfo is read as the default instance, so entries is used with no null check.
    ce<PlaceEntity2> entities =
        (bikeInfo == null ? BikeInfo.DEFAULT_INSTANCE : bikeInfo).entries;
    return Optional.fromNullable((Uri) (entities instanceof cr ? (cr) entities : new cs(entities, entities))
        .a()
        .a(UriParser.INSTANCE)
        .c());
  }
}
