/*
 * Holds bitField, two ints named accuracy and mode, and a String label_ that starts non-null, and
 * answers seven numbered requests through a(). Its index 3 array carries the ConfidenceLevel and
 * Category verifiers from com.google.maps.entity. Building that du therefore initializes both of
 * those classes.
 */
package com.google.maps.offering.detail;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.Category;
import com.google.maps.entity.ConfidenceLevel;

public final class RoutePreferences extends com.google.ag.bk<RoutePreferences, RoutePreferencesBuilder>
    implements dh {
  public static final RoutePreferences defaultInstance;
  private static volatile dp<RoutePreferences> parser;
  public int bitField;
  public int accuracy;
  public int mode;
  public String label_ = "";

  private RoutePreferences() {
  }

  // The operation index is one-based; zero is rejected.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{
            "",
            "",
            ConfidenceLevel.verifier(),
            "",
            Category.getVerifier(),
            "",
        };
        return new du(defaultInstance, "", objects);
      case 3:
        return new RoutePreferences();
      case 4:
        // Returns a new RoutePreferencesBuilder, whose constructor seeds it from defaultInstance.
        return new RoutePreferencesBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp <com.google.maps.offering.detail.RoutePreferences> parser_ = parser;
        if (parser_ == null) {
          synchronized (RoutePreferences.class) {
            parser_ = parser;
            if (parser_ == null) {
              parser = parser_ = new bm(defaultInstance);
            }
          }
        }
        return parser_;
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Registration in bk.ag_2 happens during class initialization, so the first code that touches
    // RoutePreferences triggers it before the class is used.
    RoutePreferences defaultInstance_ = new RoutePreferences();
    defaultInstance = defaultInstance_;
    com.google.ag.bk.ag_2.put(RoutePreferences.class, defaultInstance_);
  }
}
