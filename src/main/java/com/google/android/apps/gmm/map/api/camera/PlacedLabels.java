package com.google.android.apps.gmm.map.api.camera;

/** The labels that one placement pass put on the map, grouped by how they were placed. */
public interface PlacedLabels {}
