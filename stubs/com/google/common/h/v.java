// Stand-in for the maker's logging library: a typed key of a log call's metadata.
package com.google.common.h;

public class v<T> {
  private final String label;
  private final Class<T> type;

  public v(String label, Class<T> type) {
    if (label == null || type == null) {
      throw new NullPointerException();
    }
    this.label = label;
    this.type = type;
  }

  /** The key's label. */
  public final String a() {
    return label;
  }

  /** The value cast to the key's type; throws when it is of another type. */
  public final T a(Object value) {
    return type.cast(value);
  }

  @Override
  public final String toString() {
    return getClass().getName() + "/" + label + "[" + type.getName() + "]";
  }
}
