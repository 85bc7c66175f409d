package com.google.android.apps.gmm.map.routing.trip;

/**
 * One part of a road shield's icon.
 */
public interface IconComponent {}
