/*
 * Holds an index, a text and a format number and answers numbered requests through a. Case 2
 * builds a du whose array includes the ResultFormat verifier, and the other cases return a
 * constant byte, a fresh instance, a new PageRequestBuilder, DEFAULT_INSTANCE or the PARSER value.
 */
package com.google.au.a.a.messages;

public final class PageRequest extends com.google.ag.bk<PageRequest, PageRequestBuilder> implements com.google.ag.dh  {
  public static final PageRequest DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<PageRequest> PARSER;

  public int index_;
  public String text_;
  public int format_;

  private PageRequest() {
    // text_ starts non-null; index_ and format_ keep Java's default 0.
    text_ = "";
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
            ResultFormat.getVerifier(),
            ""});
        break;
      case 3:
        result = new PageRequest();
        break;
      case 4:
        result = new PageRequestBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        com.google.ag.dp<PageRequest> parser_ = PARSER;
        // The PARSER value is built at most once, on the first case 6 call, from DEFAULT_INSTANCE;
        // class initialization has already set DEFAULT_INSTANCE by then.
        if (parser_ == null) {
          synchronized (PageRequest.class) {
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
    DEFAULT_INSTANCE = new PageRequest();
    com.google.ag.bk.ag_2.put(PageRequest.class, DEFAULT_INSTANCE);
  }
}
