package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.Binding;
import com.google.android.libraries.curvular.exception.CurvularException;

/** Thrown when no event handler of a view applies a bound property's value. */
public final class ChartCache extends CurvularException {
  public ChartCache(Binding<?> binding) {
    super("No handler applied the property: " + binding);
  }
}
