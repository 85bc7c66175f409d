/*
 * Pairs an OfferingResponse reference with an int count, and a(int, Object) serves the usual
 * request codes. Code 1 gives the byte 1, 3 a du built over a two-entry array, 4 a new ListEntry,
 * 5 a ListEntryBuilder, 6 the default and 7 the shared parser.
 */
package com.google.maps.gmm.proto2;

public final class ListEntry
    extends com.google.ag.bk<ListEntry, ListEntryBuilder>
    implements com.google.ag.dh {
  /**
   * With no initialiser, entryRef is null until set, and count starts at 0.
   */
  public com.google.maps.offering.detail.OfferingResponse entryRef;
  public int count;
  private static volatile com.google.ag.dp<ListEntry> PARSER;
  public static final ListEntry DEFAULT_INSTANCE;
  static {
    ListEntry defaultInstance = new ListEntry();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(ListEntry.class, defaultInstance);
  }
  private ListEntry() {}
  @Override
  protected final Object a(int i, Object arg) {
    Object obj;

    switch (i - 1) {
      case 0:
          obj = (byte) 1;
          break;
      case 1:
          obj = null;
          break;
      case 2:
          Object[] objects = {"", ""};
          obj = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
          break;
      case 3:
          obj = new ListEntry();
          break;
      case 4:
          obj = new ListEntryBuilder();
          break;
      case 5:
          obj = DEFAULT_INSTANCE;
          break;
      case 6:
          // PARSER is written only inside the lock, after a second null check, so every caller of
          // code 7 shares one parser built from DEFAULT_INSTANCE.
          obj = PARSER;
          if (obj == null) {
              synchronized(ListEntry.class) {
                  obj = PARSER;
                  if (obj == null) {
                      com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                      obj = newParser;
                      PARSER = (com.google.ag.dp<ListEntry>) newParser;
                  }
              }
          }
          break;
      default:
          throw new UnsupportedOperationException();
    }
    return obj;
  }
}
