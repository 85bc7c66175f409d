/*
 * Defines a message type with three public fields, an int count plus CountRecord and TimingRecord
 * values, whose method a answers numbered requests. Case 2 hands the descriptor a three-element
 * array, one element per field. Case 6 returns a single parser built lazily from the default
 * instance.
 */
package com.google.ah.query.result;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.proto.records.TimingRecord;
import com.google.proto.records.CountRecord;

public final class ResultPage extends bk<ResultPage, ResultPageBuilder> implements dh {
  public static final ResultPage DEFAULT_INSTANCE = new ResultPage();
  private static volatile dp<ResultPage> PARSER;
  public int count;
  public CountRecord pageToken;
  public TimingRecord pageInfo;
  /**
   * Starts at 2; only case 1 changes it, to 0 for a null argument or 1 otherwise.
   */
  private byte memoizedIsInitialized = 2;

  static {
    bk.ag_2.put(ResultPage.class, DEFAULT_INSTANCE);
  }

  private ResultPage() {
  }

  @Override
  protected final Object a(int method, Object argument) {
    Object parser;
    byte b = 1;
    // Method ids start at 1.
    if (method == 0) {
      throw null;
    }
    // Example: a(6, null) takes case 5 and returns the shared default instance, while a(4, null)
    // takes case 3 and returns a new one.
    switch (method - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
        this.memoizedIsInitialized = argument == null ? (byte) 0 : b;
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new ResultPage();
      case 4:
        return new ResultPageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        parser = PARSER;
        if (parser == null) {
          synchronized (ResultPage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm(DEFAULT_INSTANCE);
              PARSER = (dp<ResultPage>) parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
