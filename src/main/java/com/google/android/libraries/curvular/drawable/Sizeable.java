package com.google.android.libraries.curvular.drawable;

/**
 * A spec marker interface, used to indicate that a spec is size-able.
 */
public interface Sizeable extends SpecMarker {}
