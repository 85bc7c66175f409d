package com.google.android.apps.gmm.base.components2;

/** Empty marker interface. */
public interface ComponentMarker {}
