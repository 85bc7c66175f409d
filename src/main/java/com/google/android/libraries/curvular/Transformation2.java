package com.google.android.libraries.curvular;

import com.google.android.libraries.curvular.node.Property2;
import javax.annotation.Nullable;

/** Base class for transformations applied to a property, chained through {@link #parent}. */
public abstract class Transformation2 {

  /** Previous transformation in the chain, may be null. */
  @Nullable
  public final Transformation2 parent;

  /**
   * The constructor is package-private, so only classes in this package can subclass it.
   */
  Transformation2(@Nullable Transformation2 parent) {
    this.parent = parent;
  }

  public abstract Property2<?> apply(Property2<?> value);
}
