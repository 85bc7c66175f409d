package com.google.android.apps.gmm.map.api.camera;

/** Where a callout label is anchored; set on the label and read by its renderer. */
public interface LabelAnchor {}
