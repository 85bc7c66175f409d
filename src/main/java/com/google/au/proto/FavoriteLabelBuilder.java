/*
 * Builder seeded from FavoriteLabel's shared default; its constructor is package-private.
 */
package com.google.au.proto;

public final class FavoriteLabelBuilder extends com.google.ag.bl<FavoriteLabel, FavoriteLabelBuilder> implements com.google.ag.dh {
    FavoriteLabelBuilder() {
        super(FavoriteLabel.DEFAULT_INSTANCE);
    }
}
