/*
 * Shared static map keyed by class, whose values i_2 iterates.
 */
package com.google.android.gms.car;

import java.util.HashMap;
import java.util.Map;

public final class m {
  public static final Map<Class<?>, Object> a = new HashMap<>();
}
