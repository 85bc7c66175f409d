package com.google.android.libraries.curvular.drawable;

/** A text appearance style resource, given as a spec. */
public interface TextAppearance {
  /** The style resource id. */
  int getValue();
}
