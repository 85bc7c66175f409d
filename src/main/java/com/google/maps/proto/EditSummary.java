/*
 * Message type holding an int, a LocationInfo2 and a TilePayload, with a shared default instance
 * registered when the class loads. Its a method serves numbered requests: method 1 always answers
 * Byte 1 and method 2 does nothing, while others build the field table, new instances, builders,
 * the default instance or a lazily made parser.
 */
package com.google.maps.proto;

public final class EditSummary extends com.google.ag.bk<EditSummary, EditSummaryBuilder> implements com.google.ag.dh {
  public int flags;
  public LocationInfo2 summary;
  public TilePayload source;
  public static final EditSummary defaultInstance;
  private static volatile com.google.ag.dp<EditSummary> parser;

  static {
    defaultInstance = new EditSummary();
    com.google.ag.bk.ag_2.put(EditSummary.class, defaultInstance);
  }

  private EditSummary() {
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    Object result;
    // Shifted by one, so methods 1 to 7 reach cases 0 to 6 and any other number throws.
    switch(method-1) {
    case 0:
      result = Byte.valueOf((byte)1);
      return result;
    case 1:
      result = null;
      return result;
    case 2:
      Object[] objects = new Object[]{"", "", ""};
      result = new com.google.ag.du(defaultInstance, "", objects);
      return result;
    case 3:
      result = new EditSummary();
      return result;
    case 4:
      result = new EditSummaryBuilder();
      return result;
    case 5:
      result = defaultInstance;
      return result;
    case 6:
      result = parser;
      if (result == null) {
        // The second read inside the lock keeps two racing threads from each storing a parser.
        synchronized (EditSummary.class) {
          result = parser;
          if (result == null) {
            com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
            result = newParser;
            parser = newParser;
          }
        }
      }
      return result;
    default:
      throw new UnsupportedOperationException();
    }
  }

}
