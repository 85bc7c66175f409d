/*
 * Holds a version and retry tuning values with non-zero defaults, and answers numbered operations
 * through a; FeatureFlags refers to it through its retryPolicy field. Its builder type is
 * RetryPolicyBuilder2, made by operation 4. The static block builds and registers the default
 * instance that operation 5 hands back and operation 6 seeds the parser with.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RetryPolicy2
 extends bk<RetryPolicy2, RetryPolicyBuilder2>
 implements dh {

  private RetryPolicy2() {}
  public int version;
  /**
   * Fresh instances start with timeoutMs 5000, maxAttempts 20 and backoffFactor 0.6; ttlMillis is
   * 1800000, which read as milliseconds is 30 minutes.
   */
  public int timeoutMs = 5000;
  public int maxAttempts = 20;
  public float backoffFactor = 0.6F;
  public long ttlMillis = 1800000L;

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(
     int method, Object arg) {
    int op = method - 1;
    if (method != 0) {
      switch (op) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return new du(defaultInstance,
           "",
           new Object[] {"", "", "", "", ""});
        case 3:
          return new RetryPolicy2();
        case 4:
          return new RetryPolicyBuilder2();
        case 5:
          return defaultInstance;
        case 6:
          Object result = parser;
          if (result == null) {
            synchronized (RetryPolicy2.class) {
              result = parser;
              if (result == null) {
                result =
                 (parser = new bm<RetryPolicy2>(defaultInstance));
              }
            }
          }
          return result;
        default:
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }
  }

  public static final RetryPolicy2 defaultInstance;
  static {
    defaultInstance = new RetryPolicy2();
    bk.ag_2.put(RetryPolicy2.class, defaultInstance);
  }

  private static volatile dp<RetryPolicy2> parser;
}
