package com.google.android.libraries.curvular.j;

/** {@link com.google.android.libraries.curvular.drawable.aa} under the short package name. */
public class aa extends com.google.android.libraries.curvular.drawable.aa {
}
