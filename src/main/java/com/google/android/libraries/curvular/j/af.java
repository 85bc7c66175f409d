package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.af} under the short package name. */
public interface af extends com.google.android.libraries.curvular.drawable.af {}
