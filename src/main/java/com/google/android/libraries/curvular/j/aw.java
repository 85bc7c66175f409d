package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.aw} under the short package name. */
public interface aw extends com.google.android.libraries.curvular.drawable.aw, com.google.android.libraries.curvular.j.af {}
