/*
 * Holds a retry record of two flags and three ints, none with an initializer, so every fresh
 * instance and the default instance hold zeros and false. RetryPolicyBuilder4 wraps the default
 * instance, and UploadConfig refers to this type through retryPolicy.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class RetryPolicy4 extends bk<RetryPolicy4, RetryPolicyBuilder4>
    implements com.google.ag.dh {
  public static final RetryPolicy4 DEFAULT_INSTANCE;
  private static volatile dp<RetryPolicy4> PARSER;
  public int maxDelayMs;
  public boolean jitterEnabled;
  public boolean exponentialBackoff;
  public int maxAttempts;
  public int initialDelayMs;

  static {
    RetryPolicy4 defaultInstance = new RetryPolicy4();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(RetryPolicy4.class, DEFAULT_INSTANCE);
  }

  private RetryPolicy4() {}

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
        object =
            new com.google.ag.du(
                DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
        break;
      case 3:
        object = new RetryPolicy4();
        break;
      case 4:
        object = new RetryPolicyBuilder4();
        break;
      case 5:
        object = DEFAULT_INSTANCE;
        break;
      case 6:
        object = PARSER;
        if (object == null) {
          // Locking on the class object shares one lock with any other code that synchronizes on
          // RetryPolicy4.class. The re-read inside catches a parser stored by a thread that held
          // the lock first.
          synchronized (RetryPolicy4.class) {
            object = PARSER;
            if (object == null) {
              object = new com.google.ag.bm(DEFAULT_INSTANCE);
              PARSER = (dp<RetryPolicy4>) object;
            }
          }
        }
        break;
      default:
        // Requests outside 1 to 7 land here; for example, 8 becomes case 7.
        throw new UnsupportedOperationException();
    }
    return object;
  }
}
