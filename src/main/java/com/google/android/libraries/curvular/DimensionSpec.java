package com.google.android.libraries.curvular;

import f.meta.RuntimeMarker;

/** Data class wrapping three integer values and an optional {@link MarginCallback}. */
public abstract class DimensionSpec {
  public abstract Integer getWidth();

  public abstract Integer getHeight();

  public abstract Integer getElevation();

  @RuntimeMarker
  public abstract MarginCallback getBackground();
}
