package com.google.android.apps.gmm.map.rendering.tile.layout;

/**
 * Hands the label layout the sources of the tiles it lays labels out on. The map components give
 * it lazily, so it is only made once a layout asks for it.
 */
public interface TileSourceProvider {}
