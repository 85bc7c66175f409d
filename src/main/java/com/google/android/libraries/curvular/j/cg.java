package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.cg} under the short package name. */
public interface cg extends com.google.android.libraries.curvular.drawable.cg {}
