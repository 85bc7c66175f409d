/*
 * Constructor hands DetailLevel.DEFAULT_INSTANCE to the bl base and is package-private.
 */
package com.google.maps.routing.model;

public final class DetailLevelBuilder extends com.google.ag.bl<DetailLevel, DetailLevelBuilder> implements com.google.ag.dh {
    DetailLevelBuilder() {
        super(DetailLevel.DEFAULT_INSTANCE);
    }
}
