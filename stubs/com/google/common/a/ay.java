// Stand-in for the maker's utility library: builds "Name{key=value, ...}" strings.
package com.google.common.a;

import java.util.Arrays;

public final class ay {
  private final String className;
  private final az head = new az();
  /** The last holder; callers append by linking after it and moving it on. */
  public az a = head;
  /** Whether null values are left out. */
  public boolean b;

  public ay(String className) {
    this.className = className;
  }

  /** Adds a named value. */
  public ay a(String name, Object value) {
    az holder = new az();
    a.b = holder;
    a = holder;
    holder.c = value;
    holder.a = name;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(32).append(className).append('{');
    String nextSeparator = "";
    for (az holder = head.b; holder != null; holder = holder.b) {
      Object value = holder.c;
      if (b && value == null) {
        continue;
      }
      builder.append(nextSeparator);
      nextSeparator = ", ";
      if (holder.a != null) {
        builder.append(holder.a).append('=');
      }
      if (value != null && value.getClass().isArray()) {
        String arrayString = Arrays.deepToString(new Object[] {value});
        builder.append(arrayString, 1, arrayString.length() - 1);
      } else {
        builder.append(value);
      }
    }
    return builder.append('}').toString();
  }
}
