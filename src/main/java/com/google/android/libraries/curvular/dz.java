package com.google.android.libraries.curvular;

/** A view token under the short names; see {@link ViewToken}. */
public interface dz extends ViewToken {}
