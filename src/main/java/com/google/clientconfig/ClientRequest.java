/*
 * Defines a message type with three public fields. Its single method a dispatches on an integer
 * code: it reads or records an initialization byte, builds a field table, creates instances or
 * builders, or hands out the shared default instance or a parser created on first use. The static
 * block registers the default instance with bk before any code here reads it.
 */
package com.google.clientconfig;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.common.logging.bl;

public final class ClientRequest extends bk<ClientRequest, ClientRequestBuilder> implements dh {
  private static volatile dp<ClientRequest> parser;
  public static final ClientRequest DEFAULT_INSTANCE = new ClientRequest();
  /**
   * Starts at 2 and changes only through case 1 of a, which stores 1 for a non-null argument and 0
   * for null.
   */
  private byte memoizedIsInitialized = 2;
  public int version;
  public ExperimentRequest request;
  public bl metadata;

  static {
    bk.ag_2.put(ClientRequest.class, DEFAULT_INSTANCE);
  }

  private ClientRequest() {
  }

  @Override
  protected final Object a(int methodToImplement, Object arg) {
    Object result = null;
    int zero = 0;
    // Codes are one-based: methodToImplement 7 gives caseIndex 6, the parser branch, while 8 or a
    // negative code falls to the default and throws UnsupportedOperationException.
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
          Object[] fields = new Object[]{"", "", ""};
          ClientRequest defaultInstance = ClientRequest.DEFAULT_INSTANCE;
          result = new du(defaultInstance, "", fields);
          break;
        }
        case 3: {
          result = new ClientRequest();
          break;
        }
        case 4: {
          result = new ClientRequestBuilder();
          break;
        }
        case 5: {
          result = ClientRequest.DEFAULT_INSTANCE;
          break;
        }
        case 6: {
          // The unlocked read skips the lock once a parser exists, and the second read inside the
          // lock stops two racing threads from each creating one.
          result = parser;
          if (result == null) {
            synchronized (ClientRequest.class) {
              result = parser;
              if (result == null) {
                bm instance = new bm<>(ClientRequest.DEFAULT_INSTANCE);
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
