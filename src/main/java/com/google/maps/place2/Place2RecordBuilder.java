/*
 * Package-private builder whose constructor hands Place2Record.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.maps.place2;

public final class Place2RecordBuilder extends com.google.ag.bl<Place2Record, Place2RecordBuilder> implements com.google.ag.dh {
    Place2RecordBuilder() {
        super(Place2Record.DEFAULT_INSTANCE);
    }
}
