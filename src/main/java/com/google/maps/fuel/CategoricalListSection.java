/*
 * Message holding a version number and a repeated list of CategoricalListEntry, plus a stored
 * initialization flag. Its method a dispatches on an index: 1 returns the flag, 2 sets it from
 * whether arg is null, and 3 builds the du field description. Indices 4 to 7 return a new
 * instance, a new builder, the default instance or the shared parser.
 */
package com.google.maps.fuel;

public final class CategoricalListSection extends com.google.ag.bk<CategoricalListSection, CategoricalListSectionBuilder> implements com.google.ag.dh {
  public int version;
  /**
   * Starts as the static dt.b, the same object for every new instance.
   */
  public com.google.ag.ce<CategoricalListEntry> sections =
    (com.google.ag.ce<CategoricalListEntry>) (com.google.ag.ce) com.google.ag.dt.b;

  private static volatile com.google.ag.dp<CategoricalListSection> parser;
  public static final CategoricalListSection DEFAULT_INSTANCE;
  /**
   * The initial 2 changes only via case 1.
   */
  private byte memoizedIsInitialized = 2;

  static {
    CategoricalListSection defaultInstance = new CategoricalListSection();
    ag_2.put(CategoricalListSection.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  // Runs the message operation selected by the given index.
  @Override
  protected final Object a(int i, Object arg) {
    Object result;
    Object[] oa;
    boolean nz;
    if (i == 0) {
      // i = 0 throws NullPointerException through throw null, and i above 7 or below 0 throws
      // UnsupportedOperationException.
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
        oa = (Object[]) new Object[] { "", "", CategoricalListEntry.class };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", oa);
        break;
      case 3:
        result = new CategoricalListSection();
        break;
      case 4:
        result = new CategoricalListSectionBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = parser;
        if (null == result) {
          // Locks on the class so that concurrent first callers create only one parser between
          // them.
          synchronized (CategoricalListSection.class) {
            result = parser;
            if (null == result) {
              result = new com.google.ag.bm(DEFAULT_INSTANCE);
              parser = (com.google.ag.bm<CategoricalListSection>) result;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  private CategoricalListSection() {}

  /** The default instance under the short name that callers use. */
  public static final CategoricalListSection a = DEFAULT_INSTANCE;
}
