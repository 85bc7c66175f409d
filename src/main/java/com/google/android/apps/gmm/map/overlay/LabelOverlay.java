package com.google.android.apps.gmm.map.overlay;

/** An overlay that the label layer draws its placed labels on; the layer is handed it by setOverlay. */
public interface LabelOverlay {}
