/*
 * Holds a UserActionEvent, a Point and an int kind, and dispatches a(method, arg) over seven
 * codes. Codes 1 and 2 read and set the memoized byte, and code 3 builds a du over the default
 * instance and a three-entry list. Codes 4 to 6 give a fresh step, a fresh builder and the shared
 * default, and code 7 gives a bm created once into PARSER.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.Point;

public final class NavigationStep extends com.google.ag.bk<NavigationStep, NavigationStepBuilder> implements com.google.ag.dh {
  public static final NavigationStep DEFAULT_INSTANCE = new NavigationStep();

  public UserActionEvent label;
  public Point detail;
  public int kind;

  private NavigationStep() {}

  // Dispatches the generated message operations by method code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        // The field is returned boxed as a Byte. It stays 2 until code 2 runs, then becomes 1 when
        // arg was non-null and 0 when it was null.
        return memoizedIsInitialized;
      case 1: {
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
            "",
        };
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new NavigationStep();
      }
      case 4: {
        return new NavigationStepBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<NavigationStep> parser = PARSER;
        if (parser == null) {
          synchronized (NavigationStep.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<NavigationStep>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  /**
   * This field is declared after a(), yet it is initialized during construction like any instance
   * field, so DEFAULT_INSTANCE and each new step start at 2.
   */
  private byte memoizedIsInitialized = 2;

  private static volatile com.google.ag.dp<NavigationStep> PARSER;

  static {
    com.google.ag.bk.ag_2.put(NavigationStep.class, DEFAULT_INSTANCE);
  }
}
