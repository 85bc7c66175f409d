/*
 * Defines a bo-based message holding a version, an ExtendableRequest under ext and a ClientRequest
 * under auth, carried as the body of ResponseEnvelope. Like the others here, its method a serves
 * the initialization byte, a three-entry field table, new instances and builders, the default
 * instance, and a parser created once.
 */
package com.google.clientconfig;

import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.bk;
import com.google.ag.dp;
import com.google.ag.du;

public final class SyncResponse extends bo<SyncResponse, SyncResponseBuilder> implements dh {
  private static volatile dp<SyncResponse> parser;
  public static final SyncResponse DEFAULT_INSTANCE = new SyncResponse();
  /**
   * Case 0 of a reads this value back unchanged; only case 1 overwrites it, with 1 for a non-null
   * argument or 0 for null.
   */
  private byte memoizedIsInitialized = 2;
  public int version;
  public ExtendableRequest ext;
  public ClientRequest auth;

  static {
    bk.ag_2.put(SyncResponse.class, DEFAULT_INSTANCE);
  }

  private SyncResponse() {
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
          Object[] fields = new Object[]{"", "", ""};
          SyncResponse defaultInstance = SyncResponse.DEFAULT_INSTANCE;
          result = new du(defaultInstance, "", fields);
          break;
        }
        case 3: {
          result = new SyncResponse();
          break;
        }
        case 4: {
          result = new SyncResponseBuilder();
          break;
        }
        case 5: {
          result = SyncResponse.DEFAULT_INSTANCE;
          break;
        }
        case 6: {
          result = parser;
          if (result == null) {
            synchronized (SyncResponse.class) {
              result = parser;
              if (result == null) {
                bm instance = new bm<>(SyncResponse.DEFAULT_INSTANCE);
                result = instance;
                parser = instance;
              }
            }
          }
          break;
        }
        // Codes above 7, or below 0, land here and throw UnsupportedOperationException rather than
        // returning null.
        default: {
          throw new UnsupportedOperationException();
        }
      }
      return result;
    }
  }
}
