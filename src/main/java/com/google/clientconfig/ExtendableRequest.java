/*
 * Defines a fieldless message built on bo rather than bk. Its method a answers the same seven
 * codes as the other messages: reading and writing the initialization byte, a field table, a new
 * instance, a builder, the default instance, and a parser created once. SyncResponse refers to it
 * through its ext field.
 */
package com.google.clientconfig;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ExtendableRequest extends bo<ExtendableRequest, ExtendableRequestBuilder> implements dh {
  private static volatile dp<ExtendableRequest> parser;
  public static final ExtendableRequest DEFAULT_INSTANCE = new ExtendableRequest();
  private byte memoizedIsInitialized = 2;

  static {
    bk.ag_2.put(ExtendableRequest.class, DEFAULT_INSTANCE);
  }

  private ExtendableRequest() {
  }

  @Override
  protected final Object a(int methodToImplement, Object arg) {
    Object result = null;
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
          // Same outcome as the other messages: a null argument stores 0 and anything else stores
          // 1, replacing the starting value 2.
          memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
          break;
        }
        case 2: {
          ExtendableRequest defaultInstance = ExtendableRequest.DEFAULT_INSTANCE;
          // The fieldless messages elsewhere pass an empty array; this one passes null as the
          // third argument.
          result = new du(defaultInstance, "", null);
          break;
        }
        case 3: {
          result = new ExtendableRequest();
          break;
        }
        case 4: {
          result = new ExtendableRequestBuilder();
          break;
        }
        case 5: {
          result = ExtendableRequest.DEFAULT_INSTANCE;
          break;
        }
        case 6: {
          result = parser;
          if (result == null) {
            synchronized (ExtendableRequest.class) {
              result = parser;
              if (result == null) {
                bm instance = new bm<>(ExtendableRequest.DEFAULT_INSTANCE);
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
