/*
 * Holds an integer kind and a StepDetail, with a numbered-operation method a shaped like the
 * others here. Operation 3's du carries only two strings and no class literals. Operations 1 and 2
 * read and write a byte cache. Operation 7 returns a single bm, built lazily under a lock on
 * EditStep.class.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EditStep extends
    com.google.ag.bk<
        EditStep, EditStepBuilder> implements dh {
  private EditStep() {
    // kind_ is set to 0 explicitly, the same as its Java default, so a new instance and the
    // default instance both hold kind 0.
    kind_ = 0;
  }
  public int kind_;
  public StepDetail detail_;

  // Dispatches on the operation index; index 0 is invalid.
  @java.lang.Override
  protected final java.lang.Object a(int method, java.lang.Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
          };
          return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new EditStep();
      }
      case 4: {
        return new EditStepBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<EditStep> parser = PARSER;
        if (parser == null) {
          synchronized (EditStep.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.ag.bm<EditStep>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * The cache is per instance, so DEFAULT_INSTANCE and each new EditStep from operation 4 keep
   * separate caches.
   */
  private byte memoizedIsInitialized = 2;


  public static final EditStep DEFAULT_INSTANCE;
  static {
    EditStep defaultInstance = new EditStep();
    com.google.ag.bk.ag_2.put(EditStep.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;

  }

  private static volatile dp<EditStep> PARSER;


}
