/*
 * ScanOptions carries a bitField, an int threshold and a PixelSpec. A shared DEFAULT_INSTANCE is
 * made at class load and seeds ScanOptionsBuilder. Method a returns, by op, that default, a fresh
 * ScanOptions, a builder, or a parser built on first use.
 */
package com.google.scan.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ScanOptions extends bk<ScanOptions, ScanOptionsBuilder> implements dh {
  public int bitField;

  public int threshold;
  public PixelSpec pixelSpec;

  private ScanOptions() {}

  public static final ScanOptions DEFAULT_INSTANCE;
  private static volatile dp<ScanOptions> PARSER;

  static {
    DEFAULT_INSTANCE = new ScanOptions();
    bk.ag_2.put(ScanOptions.class, DEFAULT_INSTANCE);
  }

  // Answers the message runtime's requests; op selects which one.
  @Override
  protected final Object a(int op, Object arg) {
    Object result;
    int callType = op - 1;
    // op 0 throws NullPointerException. After the shift, op 4 lands on case 3 and returns a new
    // ScanOptions.
    if (op == 0) throw null;
    switch (callType) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        result = null;
        break;
      case 2:
        Object[] objects = {"", "", ""};
        ScanOptions message = DEFAULT_INSTANCE;
        result = new du(message, "", objects);
        break;
      case 3:
        result = new ScanOptions();
        break;
      case 4:
        result = new ScanOptionsBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        // The second read of PARSER inside the lock catches a parser that another thread stored
        // while this one waited.
        if (result == null) {
          synchronized (ScanOptions.class) {
            result = PARSER;
            if (result == null) {
              result = new bm(DEFAULT_INSTANCE);
              PARSER = (dp<ScanOptions>) result;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
