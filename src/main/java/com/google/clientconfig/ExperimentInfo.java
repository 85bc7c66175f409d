/*
 * Defines a message holding a version number and a TargetingInfo, with the same integer-coded
 * dispatch in a as the other messages here. Cases 0 and 1 read and record the initialization byte,
 * and case 2 builds a two-entry field table. Cases 3 to 5 give a new instance, a builder or the
 * default instance, and case 6 returns the cached parser.
 */
package com.google.clientconfig;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ExperimentInfo extends bk<ExperimentInfo, ExperimentInfoBuilder> implements dh {
  private static volatile dp<ExperimentInfo> parser;
  public static final ExperimentInfo DEFAULT_INSTANCE = new ExperimentInfo();
  private byte memoizedIsInitialized = 2;
  public int version;
  public TargetingInfo target;

  static {
    bk.ag_2.put(ExperimentInfo.class, DEFAULT_INSTANCE);
  }

  private ExperimentInfo() {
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
          // Two entries, the same count as the two public fields, version and target.
          Object[] fields = new Object[]{"", ""};
          ExperimentInfo defaultInstance = ExperimentInfo.DEFAULT_INSTANCE;
          result = new du(defaultInstance, "", fields);
          break;
        }
        case 3: {
          result = new ExperimentInfo();
          break;
        }
        case 4: {
          result = new ExperimentInfoBuilder();
          break;
        }
        case 5: {
          result = ExperimentInfo.DEFAULT_INSTANCE;
          break;
        }
        case 6: {
          result = parser;
          if (result == null) {
            synchronized (ExperimentInfo.class) {
              result = parser;
              if (result == null) {
                // Built at most once under the class lock and shared by every later caller; it
                // wraps the default instance, not a fresh one.
                bm instance = new bm<>(ExperimentInfo.DEFAULT_INSTANCE);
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
