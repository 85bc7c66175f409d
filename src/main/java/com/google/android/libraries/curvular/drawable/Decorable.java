package com.google.android.libraries.curvular.drawable;

/**
 * A spec marker interface, used to indicate that a spec is decorate-able.
 */
public interface Decorable extends SpecMarker {}
