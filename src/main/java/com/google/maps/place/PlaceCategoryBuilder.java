/*
 * Its package-private constructor ties the builder to PlaceCategory.DEFAULT_INSTANCE.
 */
package com.google.maps.place;

public final class PlaceCategoryBuilder extends com.google.ag.bl<PlaceCategory, PlaceCategoryBuilder> implements com.google.ag.dh {
    PlaceCategoryBuilder() {
        super(PlaceCategory.DEFAULT_INSTANCE);
    }
}
