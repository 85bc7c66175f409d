/*
 * Package-private type over PlaceDetailsCategory whose constructor passes that class's shared
 * default instance to its superclass.
 */
package com.google.placeinfo.proto.details;

public final class PlaceDetailsCategoryBuilder extends com.google.ag.bl<PlaceDetailsCategory, PlaceDetailsCategoryBuilder> implements com.google.ag.dh {
    PlaceDetailsCategoryBuilder() {
        super(PlaceDetailsCategory.DEFAULT_INSTANCE);
    }
}
