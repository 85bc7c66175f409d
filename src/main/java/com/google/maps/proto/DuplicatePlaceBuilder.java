/*
 * Seeds the builder with DuplicatePlace.DEFAULT_INSTANCE; package-private, so made only within
 * this package.
 */
package com.google.maps.proto;

public final class DuplicatePlaceBuilder extends com.google.ag.bl<DuplicatePlace, DuplicatePlaceBuilder> implements com.google.ag.dh {
    DuplicatePlaceBuilder() {
        super(DuplicatePlace.DEFAULT_INSTANCE);
    }
}
