/*
 * Message for a titled list: bitField, title, subtitle, count, and three repeated lists of
 * TransitTextSpan, TileDetails and CategoricalListItem, plus a stored initialization flag. Method
 * a dispatches on an index: 1 reads the flag, 2 sets it from arg's nullness and 3 describes the
 * fields to du. Indices 4 to 7 create an instance, a builder, the default instance or the lazily
 * built parser.
 */
package com.google.maps.fuel;

import com.google.au.proto.TransitTextSpan;

public final class CategoricalList extends com.google.ag.bk<CategoricalList, CategoricalListBuilder> implements com.google.ag.dh {
  public int bitField;
  public String title = "";
  public String subtitle = "";
  public int count;
  /**
   * All three lists start as the same static dt.b object until replaced.
   */
  public com.google.ag.ce<TransitTextSpan> textSpans =
    (com.google.ag.ce<TransitTextSpan>) (com.google.ag.ce) com.google.ag.dt.b;
  public com.google.ag.ce<com.google.maps.proto.TileDetails> tiles =
    (com.google.ag.ce<com.google.maps.proto.TileDetails>) (com.google.ag.ce) com.google.ag.dt.b;
  public com.google.ag.ce<CategoricalListItem> items =
    (com.google.ag.ce<CategoricalListItem>) (com.google.ag.ce) com.google.ag.dt.b;

  private static volatile com.google.ag.dp<CategoricalList> parser;
  public static final CategoricalList DEFAULT_INSTANCE;
  /**
   * Starts at 2 and is replaced only by case 1, with 1 or 0.
   */
  private byte memoizedIsInitialized = 2;

  static {
    CategoricalList defaultInstance = new CategoricalList();
    ag_2.put(CategoricalList.class, defaultInstance);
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
        // After four leading strings, the class entries appear in pairs, each followed by a
        // string, in the order TileDetails, TransitTextSpan, CategoricalListItem.
        oa = (Object[]) new Object[] {
          "", "", "", "",
          com.google.maps.proto.TileDetails.class, "",
          TransitTextSpan.class, "",
          CategoricalListItem.class, ""
        };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", oa);
        break;
      case 3:
        result = new CategoricalList();
        break;
      case 4:
        result = new CategoricalListBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        // Double-checked creation; the volatile field lets the unlocked read see a fully built
        // parser.
        result = parser;
        if (null == result) {
          synchronized (CategoricalList.class) {
            result = parser;
            if (null == result) {
              result = new com.google.ag.bm(DEFAULT_INSTANCE);
              parser = (com.google.ag.bm<CategoricalList>) result;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  private CategoricalList() {}
}
