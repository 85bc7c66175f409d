/*
 * Defines a bo-based message with a version and two ConfigRequest references, primary and
 * secondary; it is the target field of ExperimentInfo. Method a maps one-based codes to the
 * initialization byte, a three-entry field table, new instances, TargetingInfoBuilder, the default
 * instance, and a parser built lazily once per class.
 */
package com.google.clientconfig;

import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.bk;
import com.google.ag.dp;
import com.google.ag.du;

public final class TargetingInfo extends bo<TargetingInfo, TargetingInfoBuilder> implements dh {
  private static volatile dp<TargetingInfo> parser;
  public static final TargetingInfo DEFAULT_INSTANCE = new TargetingInfo();
  private byte memoizedIsInitialized = 2;
  public int version;
  public ConfigRequest primaryConfig;
  public ConfigRequest secondaryConfig;

  static {
    // Registers the default instance with bk under TargetingInfo.class when the class initializes,
    // after DEFAULT_INSTANCE has been assigned above.
    bk.ag_2.put(TargetingInfo.class, DEFAULT_INSTANCE);
  }

  private TargetingInfo() {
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
          // Three entries, the same count as the three public fields.
          Object[] fields = new Object[]{"", "", ""};
          TargetingInfo defaultInstance = TargetingInfo.DEFAULT_INSTANCE;
          result = new du(defaultInstance, "", fields);
          break;
        }
        case 3: {
          result = new TargetingInfo();
          break;
        }
        case 4: {
          result = new TargetingInfoBuilder();
          break;
        }
        case 5: {
          result = TargetingInfo.DEFAULT_INSTANCE;
          break;
        }
        case 6: {
          result = parser;
          if (result == null) {
            synchronized (TargetingInfo.class) {
              result = parser;
              if (result == null) {
                bm instance = new bm<>(TargetingInfo.DEFAULT_INSTANCE);
                result = instance;
                // Stored only after result is set, so the returned value and the cached one are
                // the same object.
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
