/*
 * Holds a retention record of three ints, two with non-zero defaults: checkIntervalMinutes 60 and
 * maxAgeDays 15. Its builder type is RetentionPolicyBuilder. The static block registers the
 * default instance, and the dispatch method a returns it, new instances, builders or the shared
 * parser by request number.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class RetentionPolicy2 extends bk<RetentionPolicy2, RetentionPolicyBuilder>
    implements com.google.ag.dh {
  public static final RetentionPolicy2 DEFAULT_INSTANCE;
  private static volatile dp<RetentionPolicy2> PARSER;
  public int checkIntervalMinutes = 60;
  public int mode;
  public int maxAgeDays = 15;

  static {
    RetentionPolicy2 defaultInstance = new RetentionPolicy2();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(RetentionPolicy2.class, DEFAULT_INSTANCE);
  }

  private RetentionPolicy2() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    Object object;
    switch (methodToInvoke - 1) {
      case 0:
        object = (byte) 1;
        break;
      case 1:
        object = null;
        break;
      case 2:
        // Three entries, all strings; no verifier is passed.
        object =
            new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
        break;
      case 3:
        // The constructor runs the field initializers, so this new instance also holds 60 and 15,
        // not zeros.
        object = new RetentionPolicy2();
        break;
      case 4:
        object = new RetentionPolicyBuilder();
        break;
      case 5:
        object = DEFAULT_INSTANCE;
        break;
      case 6:
        object = PARSER;
        if (object == null) {
          synchronized (RetentionPolicy2.class) {
            object = PARSER;
            if (object == null) {
              object = new com.google.ag.bm(DEFAULT_INSTANCE);
              PARSER = (dp<RetentionPolicy2>) object;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return object;
  }
}
