package com.google.android.gms.car;

/**
 * Marker interface.
 */
public interface CarStateMarker {}
