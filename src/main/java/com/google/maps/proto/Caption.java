/*
 * Holds one string field, caption_, and answers the operation codes of a(int, Object) with a
 * constant flag, a new com.google.ag.du object, a new Caption or CaptionBuilder, the shared
 * DEFAULT_INSTANCE, or one lazily built PARSER object. The static block passes DEFAULT_INSTANCE to
 * com.google.ag.bk.ag_2, keyed by Caption.class.
 */
package com.google.maps.proto;

public final class Caption extends
    com.google.ag.bk<Caption, CaptionBuilder> implements
    com.google.ag.dh {
  private Caption() {
    // Starts empty, not null.
    caption_ = "";
  }
  private static volatile com.google.ag.dp<Caption> PARSER;
  // Generated-message operations, selected by a 1-based operation code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    // Shifting by one turns code 7 into case 6, and codes below 0 or above 7 reach the exception.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = {"", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new Caption();
      }
      case 4: {
        return new CaptionBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        if (PARSER == null) {
          synchronized (Caption.class) {
            if (PARSER == null) {
              PARSER = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  public static final Caption DEFAULT_INSTANCE = new Caption();

  public String caption_;
  public int bitField;
  static {
    com.google.ag.bk.ag_2.put(Caption.class, DEFAULT_INSTANCE);
  }

}
