/*
 * Holds a message with priority, location, author, pinned and summary fields, exposed through the
 * one dispatch method a. Each call picks an operation by number: read or set the memoized
 * initialization byte, build a du schema over DEFAULT_INSTANCE, make a new Detail or
 * DetailBuilder, return the shared default, or return the lazily created parser.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Detail extends bk<Detail, DetailBuilder> implements dh {
  private static volatile dp<Detail> PARSER;
  public static final Detail DEFAULT_INSTANCE = new Detail();
  static {
    // The field initializer above runs before this block, so a non-null default is stored under
    // Detail.class.
    bk.ag_2.put(Detail.class, DEFAULT_INSTANCE);
  }

  public int priority;
  public ControlPosition location;
  public String author;
  public boolean pinned;
  public String summary;
  private byte memoizedInitialized;

  private Detail() {
    // Starts at 2, which case 0 reports until case 1 overwrites it.
    this.memoizedInitialized = (byte) 2;
    this.author = "";
    this.summary = "";
  }

  // Dispatches the generated-message operation selected by methodToInvoke.
  @Override // com.google.ag.bk
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 1:
        this.memoizedInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        Object[] objects = new Object[5];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        objects[4] = "";
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new Detail();
      case 4:
        return new DetailBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<Detail> parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (Detail.class) {
          dp<Detail> parser2 = PARSER;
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
