package com.google.android.libraries.curvular.g;

/** {@link MethodRefs} under the short names. */
public final class j_2 {
  private j_2() {}

  /** The registry of placeholders and what produces their values. */
  public static final MethodRefs.Registry a = MethodRefs.registry;

  /** The identity key of a placeholder value. */
  public static Object a(Object value) {
    return MethodRefs.keyFor(value);
  }

  /** What was registered for the placeholder, or the value itself. */
  public static Object b(Object value) {
    return MethodRefs.normalize(value);
  }
}
