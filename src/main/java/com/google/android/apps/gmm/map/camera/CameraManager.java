package com.google.android.apps.gmm.map.camera;

/** A source of overlay features of type T, handed to the label manager to place. */
public interface CameraManager<T> {}
