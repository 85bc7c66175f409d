package com.google.android.apps.gmm.map.placement.camera;

/** The camera view a map view is handed to place its labels against. */
public interface CameraView {}
