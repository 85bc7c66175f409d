package com.google.android.libraries.curvular;

import java.util.Arrays;

/** Identifies a layout or spec by its class and the parameters it was constructed with. */
public final class TypeKey {
  public final Class<?> type;
  private final Object[] parameters;

  public TypeKey(Class<?> type, Object... parameters) {
    this.type = type;
    this.parameters = parameters;
  }

  /** The name followed by the parameters, if any, in parentheses. */
  public final String format(String name) {
    if (parameters.length == 0) {
      return name;
    }
    String args = Arrays.toString(parameters);
    return name + "(" + args.substring(1, args.length() - 1) + ")";
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof TypeKey)) {
      return false;
    }
    TypeKey other = (TypeKey) obj;
    return type == other.type && Arrays.equals(parameters, other.parameters);
  }

  @Override
  public int hashCode() {
    return type.hashCode() * 31 + Arrays.hashCode(parameters);
  }

  @Override
  public String toString() {
    return format(type.getName());
  }
}
