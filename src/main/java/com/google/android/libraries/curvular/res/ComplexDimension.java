package com.google.android.libraries.curvular.res;

/** {@link com.google.android.libraries.curvular.drawable.PackedDimension} under the name that some layouts give it. */
public final class ComplexDimension extends com.google.android.libraries.curvular.drawable.PackedDimension {
  public ComplexDimension(int complexValue) {
    super(complexValue);
  }
}
