package com.google.android.apps.gmm.shared.util;

/**
 * The device screen's description that the application component supplies to the map; the map
 * component hands it on to the map views it builds.
 */
public interface ScreenInfo {}
