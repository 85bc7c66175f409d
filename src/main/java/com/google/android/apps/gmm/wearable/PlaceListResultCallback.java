/*
 * Converts the result delivered to a into a list of wear Place messages and hands it to
 * PlaceListSender.sendPlaceList, together with the node id and timestamp of the request. Each
 * entry contributes its c() text as the address, its b() text as the name and its d() coordinates
 * as the location. A result whose b.f is positive is reported as a null list instead.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.data.proto.GeoPoint;
import com.google.android.apps.data.proto.GeoPointBuilder;
import com.google.android.apps.wear.proto.Place;
import com.google.android.apps.data.proto.PlaceBuilder;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;

final class PlaceListResultCallback implements com.google.android.gms.common.api.aa {
    private final String nodeId;
    private final PlaceListSender sender;
    private final long timestamp;

    PlaceListResultCallback(PlaceListSender placeListSender, String nodeId, long timestamp) {
        this.sender = placeListSender;
        this.nodeId = nodeId;
        this.timestamp = timestamp;
    }

    @Override
    public final void a(com.google.android.gms.common.api.z result) {
        com.google.android.gms.location.places.f_2 buffer = (com.google.android.gms.location.places.f_2) result;
        try {
            // A positive b.f short-circuits to a null list, which sendPlaceList turns into an
            // ERROR report; the finally block still closes the holder.
            if (buffer.b.f > 0) {
                this.sender.sendPlaceList(this.nodeId, this.timestamp, null);
                return;
            }
            // A result with b.f of 0 and no entries still reaches sendPlaceList as an empty,
            // non-null list and is reported as SUCCESS.
            ArrayList<Place> places = new ArrayList<>();
            for (Iterator iterator = buffer.iterator(); iterator.hasNext();) {
                com.google.android.gms.location.places.e_2 foundPlace = (com.google.android.gms.location.places.e_2) iterator.next();
                LatLng latLng = foundPlace.d();
                // A fresh builder for each entry keeps the fields of one place out of the next.
                PlaceBuilder placeBuilder = (PlaceBuilder) Place.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                String address = foundPlace.c().toString();
                placeBuilder.G();
                Place addressPlace = (Place) placeBuilder.b_3;
                if (address == null) {
                    throw new NullPointerException();
                }
                addressPlace.bitField0 |= 2;
                addressPlace.address = address;
                String name = foundPlace.b().toString();
                placeBuilder.G();
                Place namedPlace = (Place) placeBuilder.b_3;
                if (name == null) {
                    throw new NullPointerException();
                }
                namedPlace.bitField0 |= 4;
                namedPlace.name = name;
                // Latitude and longitude go into one GeoPoint builder, which is built once and
                // stored as the place location with bit value 8.
                GeoPointBuilder geoPointBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                double latitude = latLng.latitude;
                geoPointBuilder.G();
                GeoPoint latitudePoint = (GeoPoint) geoPointBuilder.b_3;
                latitudePoint.bitField0 |= 1;
                latitudePoint.latitude = latitude;
                double longitude = latLng.longitude;
                geoPointBuilder.G();
                GeoPoint longitudePoint = (GeoPoint) geoPointBuilder.b_3;
                longitudePoint.bitField0 |= 2;
                longitudePoint.longitude = longitude;
                placeBuilder.G();
                Place locatedPlace = (Place) placeBuilder.b_3;
                locatedPlace.location = (GeoPoint) geoPointBuilder.L();
                locatedPlace.bitField0 |= 8;
                places.add((Place) placeBuilder.L());
            }
            this.sender.sendPlaceList(this.nodeId, this.timestamp, places);
        } finally {
            // Closed whether the conversion succeeds or throws, so the result's DataHolder is
            // released after every delivery.
            DataHolder dataHolder = buffer.a;
            if (dataHolder != null) {
                dataHolder.close();
            }
        }
    }
}
