/*
 * Holds bitField and three String fields, shortName_, longName_ and localName_, and answers seven
 * numbered requests through a(). PlaceDetails references this class in its own index 3 array.
 * Because the constructor is private, other classes get instances through a() or the builder.
 */
package com.google.maps.offering.detail;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceName extends com.google.ag.bk<PlaceName, PlaceNameBuilder> implements dh {
  public static final PlaceName defaultInstance;
  private static volatile dp<PlaceName> parser;
  public int bitField;
  public String shortName_ = "";
  public String longName_ = "";
  public String localName_ = "";

  private PlaceName() {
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
        Object[] objects = new Object[]{"", "", "", ""};
        return new du(defaultInstance, "", objects);
      case 3:
        // Each call returns a distinct object, unlike index 6, which returns defaultInstance every
        // time.
        return new PlaceName();
      case 4:
        return new PlaceNameBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // The volatile field is read once into a local, so after the first build each call costs a
        // single volatile read and returns without locking.
        dp <com.google.maps.offering.detail.PlaceName> parser_ = parser;
        if (parser_ == null) {
          synchronized (PlaceName.class) {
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
    PlaceName defaultInstance_ = new PlaceName();
    defaultInstance = defaultInstance_;
    com.google.ag.bk.ag_2.put(PlaceName.class, defaultInstance_);
  }

    /** The default instance under the other name that callers use. */
    public static final PlaceName DEFAULT_INSTANCE = defaultInstance;
}
