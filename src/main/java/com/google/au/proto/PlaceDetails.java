/*
 * Holds six strings, three ints, a boolean and a GeoPoint, and answers through a dispatch method
 * a. Code 3 builds a du whose array carries ModeType's verifier. The static block creates and
 * registers DEFAULT_INSTANCE. Code 6 returns it, and each PlaceDetailsBuilder starts from it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.GeoPoint;

public final class PlaceDetails extends bk<PlaceDetails, PlaceDetailsBuilder> implements dh {
  private static volatile dp<PlaceDetails> PARSER;
  public static final PlaceDetails DEFAULT_INSTANCE;
  static {
    PlaceDetails defaultInstance = new PlaceDetails();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(PlaceDetails.class, defaultInstance);
  }

  public int bitField0;
  public boolean openNow;
  public int priceLevel;
  public int rating;
  public GeoPoint location;
  /**
   * Each string starts non-null, while location starts null. On a fresh instance, only location
   * needs a null check before use.
   */
  public String formattedAddress = "";
  public String website = "";
  public String phoneNumber = "";
  public String vicinity = "";
  public String name = "";
  public String placeId = "";

  private PlaceDetails() {}

  @Override
  protected final Object a(int operationType, Object arg) {
    // operation codes start at 1; 0 means no operation was given
    if (operationType == 0) {
      throw new NullPointerException();
    }
    switch (operationType - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", ModeType.getVerifier(), "", "", "", "", "", "", "", "" });
      case 3:
        return new PlaceDetails();
      case 4:
        return new PlaceDetailsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<PlaceDetails> parser = PARSER;
        if (parser == null) {
          // Locking the class and reading PARSER a second time means two racing threads build only
          // one parser. Because PARSER is volatile, later readers see the stored parser.
          synchronized (PlaceDetails.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        break;
    }
    throw new UnsupportedOperationException();
  }
}
