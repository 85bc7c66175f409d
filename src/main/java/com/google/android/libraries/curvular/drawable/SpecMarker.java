package com.google.android.libraries.curvular.drawable;

/**
 * Root marker interface of the spec interfaces.
 */
public interface SpecMarker {}
