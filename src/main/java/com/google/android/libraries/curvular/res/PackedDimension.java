package com.google.android.libraries.curvular.res;

/** {@link com.google.android.libraries.curvular.drawable.PackedDimension} under the name that some layouts give it. */
public final class PackedDimension extends com.google.android.libraries.curvular.drawable.PackedDimension {
  public PackedDimension(int complexValue) {
    super(complexValue);
  }
}
