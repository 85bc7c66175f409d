/*
 * Defines a message with no fields, held as the ping field of ExperimentRequest. Its method a
 * takes one-based codes for the initialization byte, an empty field table, a new instance, a
 * builder, the default instance or a shared parser, and it throws for any other code.
 */
package com.google.clientconfig;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PingRequest extends bk<PingRequest, PingRequestBuilder> implements dh {
  private static volatile dp<PingRequest> parser;
  public static final PingRequest DEFAULT_INSTANCE = new PingRequest();
  /**
   * Holds 2 until case 1 of a has run, then 1 or 0 depending on whether that call's argument was
   * non-null.
   */
  private byte memoizedIsInitialized = 2;

  static {
    bk.ag_2.put(PingRequest.class, DEFAULT_INSTANCE);
  }

  private PingRequest() {
  }

  @Override
  protected final Object a(int methodToImplement, Object arg) {
    Object result = null;
    int zero = 0;
    int caseIndex = methodToImplement - 1;
    if (methodToImplement == 0) {
      throw null;
    } else {
      switch (caseIndex) {
        case 0: {
          result = memoizedIsInitialized;
          break;
        }
        case 1: {
          memoizedIsInitialized = arg != null ? (byte) 1 : (byte) zero;
          break;
        }
        case 2: {
          Object[] fields = new Object[0];
          PingRequest defaultInstance = PingRequest.DEFAULT_INSTANCE;
          result = new du(defaultInstance, "", fields);
          break;
        }
        // Each call gives a fresh, separate instance; case 5 below always returns the same shared
        // DEFAULT_INSTANCE.
        case 3: {
          result = new PingRequest();
          break;
        }
        case 4: {
          result = new PingRequestBuilder();
          break;
        }
        case 5: {
          result = PingRequest.DEFAULT_INSTANCE;
          break;
        }
        case 6: {
          result = parser;
          if (result == null) {
            synchronized (PingRequest.class) {
              result = parser;
              if (result == null) {
                bm instance = new bm<>(PingRequest.DEFAULT_INSTANCE);
                result = instance;
                parser = instance;
              }
            }
          }
          break;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
      return result;
    }
  }
}
