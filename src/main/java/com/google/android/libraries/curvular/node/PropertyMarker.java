package com.google.android.libraries.curvular.node;

/**
 * Marker for nodes which hold child nodes.
 */
public interface PropertyMarker extends Node {}
