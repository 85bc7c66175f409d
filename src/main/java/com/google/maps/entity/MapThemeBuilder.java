/*
 * Starts from MapTheme.DEFAULT_INSTANCE via bl; MapTheme's dispatch code 5 creates one.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MapThemeBuilder extends bl<MapTheme, MapThemeBuilder> implements dh {

    MapThemeBuilder() {
        super(MapTheme.DEFAULT_INSTANCE);
    }
}
