/*
 * Created by Placemark.a for request 5, starting from Placemark.DEFAULT_INSTANCE.
 */
package com.google.maps.data.place;

public final class PlacemarkBuilder extends com.google.ag.bl<Placemark, PlacemarkBuilder> implements com.google.ag.dh {
    PlacemarkBuilder() {
        super(Placemark.DEFAULT_INSTANCE);
    }
}
