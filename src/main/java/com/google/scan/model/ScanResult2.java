/*
 * ScanResult2 carries a bitField, a ScanOptions and an int count. Its DEFAULT_INSTANCE is created
 * and put in bk.ag_2 when the class loads, and ScanResultBuilder starts from it. Method a returns,
 * by op, that default, new instances, builders, or a parser made once.
 */
package com.google.scan.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ScanResult2 extends bk<ScanResult2, ScanResultBuilder> implements dh {
  public int bitField;
  public ScanOptions options;
  public int count;

  private ScanResult2() {}

  public static final ScanResult2 DEFAULT_INSTANCE;
  private static volatile dp<ScanResult2> PARSER;

  static {
    DEFAULT_INSTANCE = new ScanResult2();
    bk.ag_2.put(ScanResult2.class, DEFAULT_INSTANCE);
  }

  // Answers the message runtime's requests; op selects which one.
  @Override
  protected final Object a(int op, Object arg) {
    Object result;
    // Subtracting one lets op 1 through 7 index cases 0 through 6. op 0 throws
    // NullPointerException before that.
    int callType = op - 1;
    if (op == 0) throw null;
    switch (callType) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        result = null;
        break;
      case 2:
        Object[] objects = {"", "", com.google.identity.oauth.internal.verifiers.ScopeVerifiers.internalVerifier(), ""};
        ScanResult2 message = DEFAULT_INSTANCE;
        result = new du(message, "", objects);
        break;
      case 3:
        result = new ScanResult2();
        break;
      case 4:
        result = new ScanResultBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        // PARSER is volatile, so a parser stored under the lock is seen by threads that skip the
        // lock.
        if (result == null) {
          synchronized (ScanResult2.class) {
            result = PARSER;
            if (result == null) {
              result = new bm(DEFAULT_INSTANCE);
              PARSER = (dp<ScanResult2>) result;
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
