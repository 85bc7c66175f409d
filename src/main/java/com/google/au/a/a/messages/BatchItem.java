/*
 * Holds a size and a kind number and answers each numbered request through a. The request can
 * return a constant byte, a new du built from DEFAULT_INSTANCE, a fresh instance, a new
 * BatchItemBuilder, DEFAULT_INSTANCE itself or a lazily built PARSER value.
 */
package com.google.au.a.a.messages;

public final class BatchItem extends com.google.ag.bk<BatchItem, BatchItemBuilder> implements com.google.ag.dh {
  public static final BatchItem DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<BatchItem> PARSER;

  public long size_;

  public int kind_;

  private BatchItem() {
  }

  @java.lang.Override
  protected final java.lang.Object a(int $method, java.lang.Object $arg) {
    java.lang.Object result = null;
    // Index 0 marks a missing operation.
    if ($method == 0) {
      // Throwing null raises a NullPointerException.
      throw null;
    }
    // Cases are $method minus one, so $method 1 to 7 reach cases 0 to 6; any other value,
    // including negatives and the wrap-around of Integer.MIN_VALUE, falls to default and throws.
    switch ($method - 1) {
      case 0:
        // No initialization byte is kept here, so case 0 always reports 1 and case 1 ignores $arg.
        result = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[]{
            "",
            ""});
        break;
      case 3:
        result = new BatchItem();
        break;
      case 4:
        result = new BatchItemBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        com.google.ag.dp<BatchItem> parser_ = PARSER;
        if (parser_ == null) {
          synchronized (BatchItem.class) {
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
    DEFAULT_INSTANCE = new BatchItem();
    com.google.ag.bk.ag_2.put(BatchItem.class, DEFAULT_INSTANCE);
  }
}
