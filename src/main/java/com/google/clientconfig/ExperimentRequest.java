/*
 * Defines a message carrying a version, a DeviceInfo, a PingRequest and FeatureOverrides, and it
 * is itself the request field of ClientRequest. Its method a maps codes 1 to 7 to
 * initialization-byte access, a four-entry field table, new instances, builders, the default
 * instance and a lazily built parser; any other code throws.
 */
package com.google.clientconfig;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ExperimentRequest extends bk<ExperimentRequest, ExperimentRequestBuilder> implements dh {
  private static volatile dp<ExperimentRequest> parser;
  public static final ExperimentRequest DEFAULT_INSTANCE = new ExperimentRequest();
  private byte memoizedIsInitialized = 2;
  public int version;
  public DeviceInfo deviceInfo;
  public PingRequest ping;
  public FeatureOverrides overrides;

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual order,
    // so the registered value is never null.
    bk.ag_2.put(ExperimentRequest.class, DEFAULT_INSTANCE);
  }

  private ExperimentRequest() {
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
          // Four entries, the same count as the public fields.
          Object[] fields = new Object[]{"", "", "", ""};
          ExperimentRequest defaultInstance = ExperimentRequest.DEFAULT_INSTANCE;
          result = new du(defaultInstance, "", fields);
          break;
        }
        case 3: {
          result = new ExperimentRequest();
          break;
        }
        case 4: {
          result = new ExperimentRequestBuilder();
          break;
        }
        case 5: {
          result = ExperimentRequest.DEFAULT_INSTANCE;
          break;
        }
        case 6: {
          result = parser;
          // Because parser is volatile, a non-null value seen here points to a fully constructed
          // object, so this fast path can skip the lock.
          if (result == null) {
            synchronized (ExperimentRequest.class) {
              result = parser;
              if (result == null) {
                bm instance = new bm<>(ExperimentRequest.DEFAULT_INSTANCE);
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
