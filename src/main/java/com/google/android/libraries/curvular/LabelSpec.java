/*
 * Abstract holder whose getters expose optional label text and minimum and maximum line counts.
 */
package com.google.android.libraries.curvular;

import f.meta.RuntimeMarker;

/**
 * Data class wrapping optional text attributes.
 */
public abstract class LabelSpec {
  @RuntimeMarker
  public abstract CharSequence getText();

  @RuntimeMarker
  public abstract Integer getMinLines();

  @RuntimeMarker
  public abstract Integer getMaxLines();
}
