/*
 * Declares a single hook that turns base map tile options and a locale into localized map tile
 * options.
 */
package com.google.android.apps.gmm.shared.net.callbacks;

import com.google.maps.render.config.BaseMapTileOptions;
import com.google.maps.render.config.MapTileOptions;

import java.util.Locale;

public interface Localizer {
    MapTileOptions localize(BaseMapTileOptions baseOptions, Locale locale);
}
