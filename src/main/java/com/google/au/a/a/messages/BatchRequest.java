/*
 * Holds an enabled flag, a list of BatchItem entries, a name and a status number, and answers
 * numbered requests through a. Case 0 gives a constant byte, case 2 a du from DEFAULT_INSTANCE,
 * cases 3 to 5 a new instance, a new BatchRequestBuilder or DEFAULT_INSTANCE, and case 6 the
 * PARSER value.
 */
package com.google.au.a.a.messages;

public final class BatchRequest extends com.google.ag.bk<BatchRequest, BatchRequestBuilder> implements com.google.ag.dh {
  public static final BatchRequest DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<BatchRequest> PARSER;

  public boolean enabled_;
  public com.google.ag.ce<BatchItem> entries_;
  public String name_;
  public int status_;

  private BatchRequest() {
    // name_ starts non-null, and entries_ starts as the dt.b object, cast through raw ce so it
    // fits a list of BatchItem; every new instance starts with that same object.
    name_ = "";
    entries_ = (com.google.ag.ce<BatchItem>) (com.google.ag.ce) com.google.ag.dt.b;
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
        // Besides strings, this array carries BatchItem.class, the element type declared for
        // entries_.
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[]{
            "",
            "",
            BatchItem.class,
            "",
            ""});
        break;
      case 3:
        result = new BatchRequest();
        break;
      case 4:
        result = new BatchRequestBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        // PARSER is read once without the lock; only if it is null is the class locked and PARSER
        // read again, so two racing threads never build two values.
        com.google.ag.dp<BatchRequest> parser_ = PARSER;
        if (parser_ == null) {
          synchronized (BatchRequest.class) {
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
    DEFAULT_INSTANCE = new BatchRequest();
    com.google.ag.bk.ag_2.put(BatchRequest.class, DEFAULT_INSTANCE);
  }
}
