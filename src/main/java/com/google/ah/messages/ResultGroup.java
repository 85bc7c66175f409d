/*
 * Defines a titled group of Detail messages with a groupId and bitField0, handled through dispatch
 * method a. The method memoizes an initialization byte, builds a schema whose array includes
 * Detail.class, the element type of details, creates instances or ResultGroupBuilder, returns the
 * shared default and lazily creates one parser guarded by a class lock.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ResultGroup extends bk<ResultGroup, ResultGroupBuilder> implements dh {
  private static volatile dp<ResultGroup> PARSER;
  public static final ResultGroup DEFAULT_INSTANCE = new ResultGroup();
  static {
    bk.ag_2.put(ResultGroup.class, DEFAULT_INSTANCE);
  }

  public int groupId;
  public ce<Detail> details;
  public String title;
  public int bitField0;
  private byte memoizedInitialized;

  private ResultGroup() {
    this.memoizedInitialized = (byte) 2;
    // New instances all reference the same dt.b object as their starting details value instead of
    // allocating a list.
    this.details = (ce<Detail>) (ce) dt.b;
    this.title = "";
  }

  // Dispatches the generated-message operation selected by methodToInvoke.
  @Override // com.google.ag.bk
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 1:
        // Example: a(2, null) lands here and stores 0, while a(2, x) stores 1; either replaces the
        // constructor's 2.
        this.memoizedInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        Object[] objects = new Object[4];
        objects[0] = "";
        objects[1] = "";
        objects[2] = Detail.class;
        objects[3] = "";
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ResultGroup();
      case 4:
        return new ResultGroupBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ResultGroup> parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (ResultGroup.class) {
          dp<ResultGroup> parser2 = PARSER;
          if (parser2 != null) {
            return parser2;
          }
          bm newParser = new bm(DEFAULT_INSTANCE);
          PARSER = newParser;
          return newParser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
