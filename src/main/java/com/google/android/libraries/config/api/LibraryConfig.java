package com.google.android.libraries.config.api;

/**
 * A configuration that the application component supplies to the map's caches and to the map
 * view's visibility settings; the components hand it on to the objects they build.
 */
public interface LibraryConfig {}
