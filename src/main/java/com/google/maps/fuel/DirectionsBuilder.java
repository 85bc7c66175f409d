/*
 * Builder that starts from Directions.DEFAULT_INSTANCE and is created by case 4 of Directions.a.
 */
package com.google.maps.fuel;

public final class DirectionsBuilder extends com.google.ag.bl<Directions, DirectionsBuilder> implements com.google.ag.dh {
    DirectionsBuilder() {
        super(Directions.DEFAULT_INSTANCE);
    }
}
