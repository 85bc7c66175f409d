package com.google.android.libraries.curvular.drawable;

/** Anything that can size a view (a dimension or a layout size), under the short names. */
public interface af extends Sizeable {}
