package com.google.util.outcome;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/** A time zone by id: b is its number, UNKNOWN (0) for an id that c does not hold. */
public final class m {
  public static final m UNKNOWN = new m(0);
  /** The zones the runtime knows, by id, numbered from 1 in sorted id order. */
  public static final Map<String, m> c;

  static {
    String[] ids = TimeZone.getAvailableIDs();
    Arrays.sort(ids);
    Map<String, m> zones = new HashMap<>();
    for (int i = 0; i < ids.length; i++) {
      zones.put(ids[i], new m(i + 1));
    }
    c = Collections.unmodifiableMap(zones);
  }

  public final int b;

  private m(int number) {
    this.b = number;
  }
}
