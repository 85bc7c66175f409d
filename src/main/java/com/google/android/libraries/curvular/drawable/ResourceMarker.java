package com.google.android.libraries.curvular.drawable;

/**
 * Marker interface for resource specs.
 */
public interface ResourceMarker extends SpecMarker {}
