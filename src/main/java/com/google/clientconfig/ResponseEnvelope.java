/*
 * Defines a bo-based message with a version, an AppComponent2 header and a SyncResponse body, so a
 * response nests SyncResponse, which in turn holds ExtendableRequest and ClientRequest. Method a
 * handles codes 1 to 7 like the other messages here, building a three-entry field table and
 * caching its parser in a volatile static field.
 */
package com.google.clientconfig;

import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.bk;
import com.google.ag.dp;
import com.google.ag.du;

public final class ResponseEnvelope extends bo<ResponseEnvelope, ResponseEnvelopeBuilder> implements dh {
  private static volatile dp<ResponseEnvelope> parser;
  public static final ResponseEnvelope DEFAULT_INSTANCE = new ResponseEnvelope();
  private byte memoizedIsInitialized = 2;
  public int version;
  public AppComponent2 header;
  public SyncResponse body;

  static {
    bk.ag_2.put(ResponseEnvelope.class, DEFAULT_INSTANCE);
  }

  private ResponseEnvelope() {
  }

  @Override
  protected final Object a(int methodToImplement, Object arg) {
    Object result = null;
    int zero = 0;
    // Shifting by one makes code 1 the initialization-byte read; code 0 never reaches the switch,
    // because the check below throws first.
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
          ResponseEnvelope defaultInstance = ResponseEnvelope.DEFAULT_INSTANCE;
          result = new du(defaultInstance, "", fields);
          break;
        }
        case 3: {
          result = new ResponseEnvelope();
          break;
        }
        case 4: {
          result = new ResponseEnvelopeBuilder();
          break;
        }
        case 5: {
          result = ResponseEnvelope.DEFAULT_INSTANCE;
          break;
        }
        case 6: {
          result = parser;
          if (result == null) {
            synchronized (ResponseEnvelope.class) {
              result = parser;
              // The second null check inside the lock is needed: without it, two threads that both
              // saw null outside would each replace the parser.
              if (result == null) {
                bm instance = new bm<>(ResponseEnvelope.DEFAULT_INSTANCE);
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
