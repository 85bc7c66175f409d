package com.google.android.libraries.curvular;

/** A RelativeLayout rule under the short names; see {@link Rule}. */
public abstract class ci extends ValueBinding {}
