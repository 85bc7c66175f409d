package com.google.android.apps.gmm.map.api.geometry;

/**
 * A {@link PointCodec} for points stored as latitude and longitude.
 */
public abstract class LatLngCodec extends PointCodec {}
