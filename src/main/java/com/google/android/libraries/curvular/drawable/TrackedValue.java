/*
 * Value whose identity is a TypeKey built from its runtime class and its parts, and whose
 * variability is computed once at construction from those parts.
 */
package com.google.android.libraries.curvular.drawable;

import com.google.android.libraries.curvular.TypeKey;
import com.google.android.libraries.curvular.ViewToken;

public class TrackedValue implements ViewToken, VariableContent {
  private final TypeKey key;
  private final boolean stateful;

  public TrackedValue(Object[] parts) {
    this.key = new TypeKey(getClass(), parts);
    // Computed once here, so parts that change later do not update it.
    this.stateful = hasVariables(parts);
  }

  @Override
  public boolean hasVariableContent() {
    return stateful;
  }

  static boolean hasVariables(Object[] parts) {
    for (Object part : parts) {
      if ((part instanceof SpecMarker) && isStatefulSpec((SpecMarker) part)) {
        return true;
      }
    }
    return false;
  }

  private static boolean isStatefulSpec(SpecMarker spec) {
    if (spec instanceof VariableContent) {
      return ((VariableContent) spec).hasVariableContent();
    }
    // A spec that does not report variable content itself counts as variable if it is Decorable;
    // hasVariables stops at the first such part and returns false for an empty array.
    return spec instanceof Decorable;
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    return (o instanceof TrackedValue) && key.equals(((TrackedValue) o).key);
  }
}
