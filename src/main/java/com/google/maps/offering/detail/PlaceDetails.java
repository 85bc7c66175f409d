/*
 * Holds bitField, a payloadCase that starts at 0, an untyped payload Object and five String
 * fields, and answers seven numbered requests through a(). Index 3 builds a du whose array
 * references PlaceName. Index 6 returns the shared default instance, and index 7 returns the
 * parser, which is built on first request.
 */
package com.google.maps.offering.detail;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceDetails extends com.google.ag.bk<PlaceDetails, PlaceDetailsBuilder> implements dh {
  public static final PlaceDetails defaultInstance;
  private static volatile dp<PlaceDetails> parser;
  public int bitField;
  public int payloadCase = 0;
  public Object payload;
  /**
   * The five String fields start non-null, so code that reads a fresh or default record gets a
   * string rather than null.
   */
  public String nameLocale_ = "";
  public String address_ = "";
  public String phone_ = "";
  public String website_ = "";
  public String title_ = "";

  private PlaceDetails() {
  }

  // The operation index is one-based; zero is rejected.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    // Throwing null raises a NullPointerException, so index 0 fails with that instead of with
    // UnsupportedOperationException.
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
            "",
            "",
            "",
            "",
            "",
            "",
            PlaceName.class,
        };
        return new du(defaultInstance, "", objects);
      case 3:
        return new PlaceDetails();
      case 4:
        return new PlaceDetailsBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp <com.google.maps.offering.detail.PlaceDetails> parser_ = parser;
        if (parser_ == null) {
          synchronized (PlaceDetails.class) {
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
    PlaceDetails defaultInstance_ = new PlaceDetails();
    defaultInstance = defaultInstance_;
    com.google.ag.bk.ag_2.put(PlaceDetails.class, defaultInstance_);
  }

    /** The default instance under the other name that callers use. */
    public static final PlaceDetails DEFAULT_INSTANCE = defaultInstance;
}
