package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.z} under the short package name. */
public class z extends com.google.android.libraries.curvular.drawable.z {
}
