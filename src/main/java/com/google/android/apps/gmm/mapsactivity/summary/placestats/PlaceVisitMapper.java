/*
 * Turns one Waypoint4 from the stats response into a PlaceVisit tagged with the VisitLevel fixed
 * at construction, and StatsResponseCallback builds one mapper per level. It reads the waypoint's
 * Album to build a Place from its id, location, region, name, labels and first photo, then pairs
 * that Place with the waypoint's details as the place type.
 */
package com.google.android.apps.gmm.mapsactivity.summary.placestats;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.place.placeid.PlaceIdCodec;
import com.google.common.a.ao;
import com.google.maps.fuel.Waypoint4;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.PlaceLocation;
import com.google.maps.records.Album;
import com.google.maps.records.Label;
import com.google.proto.records.TimingRecord;

/**
 * Converts a Waypoint proto into a PlaceVisit object
 */
final class PlaceVisitMapper implements ao<Waypoint4, PlaceVisit> {

  private final VisitLevel level;

  PlaceVisitMapper(VisitLevel level) {
    this.level = level;
  }

  @Override
  public final PlaceVisit a(Waypoint4 placeVisit) {
    PlaceVisitImpl visitImpl;
    VisitLevel level = this.level;

    // Missing sub-messages are replaced by their default instances throughout, so the field reads
    // below never dereference null.
    Album album = placeVisit.coordinates == null ?
        Album.DEFAULT_INSTANCE :
        placeVisit.coordinates;

    PlaceMarkBuilder builder = new PlaceMarkBuilder();

    // The album subtitle is decoded as a place id; a null record falls back to the default
    // TimingRecord, and a null FeatureId leaves cid as the empty string.
    TimingRecord placeId = PlaceIdCodec.decode(album.subtitle).record;

    FeatureId fid = FeatureId.fromCdocProto(placeId == null ? TimingRecord.defaultInstance : placeId);

    String idStr = fid == null ? "" : fid.toHexString();

    builder.builder.cid = idStr;

    // A waypoint without an owner point gets the default LatLngPoint's coordinates rather than
    // failing.
    LatLngPoint latLng =
        album.owner == null ? LatLngPoint.DEFAULT_INSTANCE : album.owner;
    builder.builder.setLocation(new LatLng2(latLng.latitude, latLng.longitude));

    builder.builder.region = album.region;

    builder.displayName = album.description;

    builder.isReachable = false;

    for (Label labels : album.labels) {
      builder.builder.labels.add(labels.text);
    }

    // Only the first photo is attached to the place.
    if (album.photos.size() > 0) {
      builder.addPhoto(album.photos.get(0));
    }

    Place place = builder.build();

    // Without details the visit carries the default PlaceLocation, never null.
    PlaceLocation placeType = placeVisit.details == null ?
        PlaceLocation.DEFAULT_INSTANCE : placeVisit.details;

    visitImpl = new PlaceVisitImpl(place, placeType, level);

    return visitImpl;
  }
}
