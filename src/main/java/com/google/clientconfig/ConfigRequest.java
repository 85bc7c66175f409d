/*
 * Defines a message type with no fields of its own. Its method a answers integer codes: it reads
 * and sets an initialization byte, or produces an empty field table, a new instance, a builder,
 * the shared default instance, or a parser that is created once and then reused. TargetingInfo
 * holds two references of this type.
 */
package com.google.clientconfig;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ConfigRequest extends bk<ConfigRequest, ConfigRequestBuilder> implements dh {
  private static volatile dp<ConfigRequest> parser;
  public static final ConfigRequest DEFAULT_INSTANCE = new ConfigRequest();
  /**
   * Holds 2 until case 1 of a runs; after that it holds 1 if that call passed a non-null argument
   * and 0 otherwise.
   */
  private byte memoizedIsInitialized = 2;

  static {
    bk.ag_2.put(ConfigRequest.class, DEFAULT_INSTANCE);
  }

  private ConfigRequest() {
  }

  @Override
  protected final Object a(int methodToImplement, Object arg) {
    Object result = null;
    int zero = 0;
    int caseIndex = methodToImplement - 1;
    if (methodToImplement == 0) {
      // A code of 0 is handled before the switch: throw null raises a NullPointerException.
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
          ConfigRequest defaultInstance = ConfigRequest.DEFAULT_INSTANCE;
          result = new du(defaultInstance, "", fields);
          break;
        }
        case 3: {
          result = new ConfigRequest();
          break;
        }
        case 4: {
          result = new ConfigRequestBuilder();
          break;
        }
        case 5: {
          result = ConfigRequest.DEFAULT_INSTANCE;
          break;
        }
        case 6: {
          result = parser;
          if (result == null) {
            synchronized (ConfigRequest.class) {
              result = parser;
              if (result == null) {
                bm instance = new bm<>(ConfigRequest.DEFAULT_INSTANCE);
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
