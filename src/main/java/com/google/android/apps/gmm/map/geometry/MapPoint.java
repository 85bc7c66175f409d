package com.google.android.apps.gmm.map.geometry;

/** A position on the map that a bucketed label item is placed at. */
public interface MapPoint {}
