/*
 * Message pairing a type and a position with a nested CategoricalList, and recording an
 * initialization flag that index 1 of a reads and index 2 sets. Other indices give instances,
 * builders, the default instance, the parser or the du field description, which includes
 * CategoricalKind's verifier.
 */
package com.google.maps.fuel;

public final class CategoricalListEntry extends com.google.ag.bk<CategoricalListEntry, CategoricalListEntryBuilder> implements com.google.ag.dh {
  public int type;
  public int position;
  /**
   * Starts null rather than pointing at CategoricalList's default instance.
   */
  public com.google.maps.fuel.CategoricalList categoricalList;

  private static volatile com.google.ag.dp<CategoricalListEntry> parser;
  public static final CategoricalListEntry DEFAULT_INSTANCE;
  /**
   * The initial 2 is replaced only through case 1: 1 for a non-null arg, 0 for null.
   */
  private byte memoizedIsInitialized = 2;

  static {
    CategoricalListEntry defaultInstance = new CategoricalListEntry();
    // Registered in ag_2 by class before being published.
    ag_2.put(CategoricalListEntry.class, defaultInstance);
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
        // CategoricalKind's verifier sits among the strings; it accepts only 0 to 3.
        oa = (Object[]) new Object[] { "", "", CategoricalKind.getVerifier(), "" };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", oa);
        break;
      case 3:
        result = new CategoricalListEntry();
        break;
      case 4:
        result = new CategoricalListEntryBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = parser;
        if (null == result) {
          synchronized (CategoricalListEntry.class) {
            result = parser;
            if (null == result) {
              result = new com.google.ag.bm(DEFAULT_INSTANCE);
              parser = (com.google.ag.bm<CategoricalListEntry>) result;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  private CategoricalListEntry() {}
}
