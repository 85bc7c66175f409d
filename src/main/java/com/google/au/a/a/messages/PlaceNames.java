/*
 * Holds a version, a label and a list of q items, and answers numbered requests through a. Those
 * requests return a constant byte, a du built from DEFAULT_INSTANCE, a fresh instance, a new
 * PlaceNamesBuilder, DEFAULT_INSTANCE or a lazily built PARSER value.
 */
package com.google.au.a.a.messages;

public final class PlaceNames extends com.google.ag.bk<PlaceNames, PlaceNamesBuilder> implements com.google.ag.dh  {
  public static final PlaceNames DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<PlaceNames> PARSER;

  public int version_;
  public String label_;
  public com.google.ag.ce<com.google.ag.q> items_;

  private PlaceNames() {
    // label_ starts non-null and items_ starts as the dt.b object, cast through raw ce to fit a
    // list of q; version_ keeps Java's default 0.
    label_ = "";
    items_ = (com.google.ag.ce<com.google.ag.q>) (com.google.ag.ce) com.google.ag.dt.b;
  }

  @java.lang.Override
  protected final java.lang.Object a(int $method, java.lang.Object $arg) {
    java.lang.Object result = null;
    // Index 0 marks a missing operation.
    if ($method == 0) {
      throw null;
    }
    switch ($method - 1) {
      case 0:
        // No initialization byte here, so case 0 always gives 1 and case 1 ignores $arg.
        result = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[]{
            "",
            "",
            ""});
        break;
      case 3:
        result = new PlaceNames();
        break;
      case 4:
        result = new PlaceNamesBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        com.google.ag.dp<PlaceNames> parser_ = PARSER;
        if (parser_ == null) {
          synchronized (PlaceNames.class) {
            parser_ = PARSER;
            if (parser_ == null) {
              // Only the first thread to find PARSER still null under the class lock builds it;
              // every other caller returns that same value.
              PARSER = parser_ = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        result = parser_;
        break;
      default:
        throw new java.lang.UnsupportedOperationException();
    }
    return result;
  }

  static {
    DEFAULT_INSTANCE = new PlaceNames();
    com.google.ag.bk.ag_2.put(PlaceNames.class, DEFAULT_INSTANCE);
  }
}
