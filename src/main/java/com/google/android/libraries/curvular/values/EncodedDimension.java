package com.google.android.libraries.curvular.values;

/** {@link com.google.android.libraries.curvular.drawable.PackedDimension} under the name that some layouts give it. */
public final class EncodedDimension extends com.google.android.libraries.curvular.drawable.PackedDimension {
  public EncodedDimension(int complexValue) {
    super(complexValue);
  }
}
