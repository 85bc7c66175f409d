// Stand-in for Guava's com.google.common.base.MoreObjects (the maker's utility library, full name).
package com.google.common.base;

public final class MoreObjects {
  private MoreObjects() {}

  public static <T> T firstNonNull(T first, T second) {
    if (first != null) {
      return first;
    }
    if (second != null) {
      return second;
    }
    throw new NullPointerException("Both parameters are null");
  }

  public static ToStringHelper toStringHelper(Object self) {
    return new ToStringHelper(self.getClass().getSimpleName());
  }

  public static ToStringHelper toStringHelper(String className) {
    return new ToStringHelper(className);
  }

  public static final class ToStringHelper {
    private final com.google.common.a.ay helper;

    private ToStringHelper(String className) {
      helper = new com.google.common.a.ay(className);
    }

    public ToStringHelper add(String name, Object value) {
      helper.a(Preconditions.checkNotNull(name), value);
      return this;
    }

    public ToStringHelper add(String name, boolean value) {
      return add(name, (Object) String.valueOf(value));
    }

    public ToStringHelper add(String name, int value) {
      return add(name, (Object) String.valueOf(value));
    }

    public ToStringHelper add(String name, long value) {
      return add(name, (Object) String.valueOf(value));
    }

    public ToStringHelper add(String name, double value) {
      return add(name, (Object) String.valueOf(value));
    }

    public ToStringHelper add(String name, float value) {
      return add(name, (Object) String.valueOf(value));
    }

    @Override
    public String toString() {
      return helper.toString();
    }
  }
}
