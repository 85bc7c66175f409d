/*
 * Message for one list item: an index, a Coordinates address, a TransitRouteDetails location and a
 * repeated list of Coordinates, plus a stored initialization flag. Its method a routes an index to
 * reading or setting that flag or describing fields to du. Other indices create instances and
 * builders or return the default instance and a lazily built parser.
 */
package com.google.maps.fuel;

public final class CategoricalListItem extends com.google.ag.bk<CategoricalListItem, CategoricalListItemBuilder> implements com.google.ag.dh {
  public int index;
  public com.google.maps.routing2.Coordinates address;
  /**
   * Both single message fields start null.
   */
  public com.google.maps.routing2.TransitRouteDetails location;
  /**
   * The list starts as the shared static dt.b object.
   */
  public com.google.ag.ce<com.google.maps.routing2.Coordinates> addresses =
    (com.google.ag.ce<com.google.maps.routing2.Coordinates>) (com.google.ag.ce) com.google.ag.dt.b;

  private static volatile com.google.ag.dp<CategoricalListItem> parser;
  public static final CategoricalListItem DEFAULT_INSTANCE;
  /**
   * Holds 2 until case 1 of a stores 1 for a non-null arg or 0 for null.
   */
  private byte memoizedIsInitialized = 2;

  static {
    CategoricalListItem defaultInstance = new CategoricalListItem();
    ag_2.put(CategoricalListItem.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  // Runs the message operation selected by the given index.
  @Override
  protected final Object a(int i, Object arg) {
    Object result;
    Object[] oa;
    boolean nz;
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        result = memoizedIsInitialized;
        break;
      case 1:
        nz = (arg != null);
        memoizedIsInitialized = nz ? (byte) 1 : (byte) 0;
        result = null;
        break;
      case 2:
        // Coordinates.class is the only class entry, matching the element type of the addresses
        // list.
        oa = (Object[]) new Object[] {
          "", "", "",
          com.google.maps.routing2.Coordinates.class, ""
        };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", oa);
        break;
      case 3:
        result = new CategoricalListItem();
        break;
      case 4:
        result = new CategoricalListItemBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = parser;
        if (null == result) {
          synchronized (CategoricalListItem.class) {
            result = parser;
            if (null == result) {
              result = new com.google.ag.bm(DEFAULT_INSTANCE);
              parser = (com.google.ag.bm<CategoricalListItem>) result;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  private CategoricalListItem() {}
}
