/*
 * Holds a total, an offset, a list of q hits and a list of String tags, and answers numbered
 * requests through a. Those requests return a constant byte, a du built from DEFAULT_INSTANCE, a
 * fresh instance, a new BulkResponseBuilder, DEFAULT_INSTANCE or a lazily built PARSER value.
 */
package com.google.au.a.a.messages;

public final class BulkResponse extends com.google.ag.bk<BulkResponse, BulkResponseBuilder> implements com.google.ag.dh {
  public static final BulkResponse DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<BulkResponse> PARSER;

  public int total_;
  public com.google.ag.ce<com.google.ag.q> hits_;
  public com.google.ag.ce<String> tags_;
  public int offset_;

  private BulkResponse() {
    // Both lists start as the one dt.b object, reached through raw ce casts so it fits a list of q
    // and a list of String alike.
    hits_ = (com.google.ag.ce<com.google.ag.q>) (com.google.ag.ce) com.google.ag.dt.b;
    tags_ = (com.google.ag.ce<String>) (com.google.ag.ce) com.google.ag.dt.b;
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
        result = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[]{
            "",
            "",
            ResponseStatus.getVerifier(),
            "",
            ""});
        break;
      case 3:
        result = new BulkResponse();
        break;
      case 4:
        result = new BulkResponseBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        com.google.ag.dp<BulkResponse> parser_ = PARSER;
        if (parser_ == null) {
          synchronized (BulkResponse.class) {
            parser_ = PARSER;
            if (parser_ == null) {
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
    // DEFAULT_INSTANCE is assigned before ag_2.put receives it, so the class is never registered
    // with null; reversing these two lines would register null.
    DEFAULT_INSTANCE = new BulkResponse();
    com.google.ag.bk.ag_2.put(BulkResponse.class, DEFAULT_INSTANCE);
  }
}
