/*
 * RuntimeInfo holds a coordinate, an attachment index and a visibility number next to a bit field,
 * and answers numbered requests through a(int, Object). One default instance is made when the
 * class initializes and is stored in bk.ag_2 under RuntimeInfo.class. RuntimeInfoBuilder and the
 * lazily built parser both start from that instance.
 */
package com.google.android.libraries.visualelement.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.common.logging.directions.Coordinate;

public final class RuntimeInfo extends bk<RuntimeInfo,
    RuntimeInfoBuilder> implements
    dh {

  private RuntimeInfo() {
  }

  public static final RuntimeInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RuntimeInfo();
    // Registering here means that any lookup through bk.ag_2 by RuntimeInfo.class can find the
    // default instance as soon as the class has initialized.
    bk.ag_2.put(RuntimeInfo.class, DEFAULT_INSTANCE);
  }

  /**
   * No method in this class reads or writes bitField0; going by the field comments below, a set
   * coordinate plus a set visibility would make 1 | 4 = 5.
   */
  public int bitField0;
  /** The coordinate of the tree the element was flattened in (bit 1). */
  public Coordinate coordinate;
  /** Index of the element's attachment in that tree (bit 2). */
  public int attachmentIndex;
  /** The element's visibility number (bit 4). */
  public int visibility;

  /**
   * Starts at 2, a value that request 2 can never store, so a(1, x) returns 2 until a(2, …) has
   * run once.
   */
  private byte memoizedIsInitialized = 2;

  // Generated message operations, selected by a 1-based operation number.
  @Override
  protected final Object a(int method, Object arg1) {
    if (method == 0) {
      // Request 0 has no meaning here: throw null raises a NullPointerException.
      throw null;
    }
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        // A non-null argument records 1 and null records 0; e.g. a(2, null) and then a(1, null)
        // returns 0.
        memoizedIsInitialized = arg1 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        Object[] objects = new Object[] {
            "",
            "",
            ""
        };
        return new du(
          DEFAULT_INSTANCE, "", objects);

         case 3:
       return new RuntimeInfo();

        case 4:
       return new RuntimeInfoBuilder();

       case 5:
        return DEFAULT_INSTANCE;

       case 6:
        // Reads the volatile field once, so a parser that another thread published is used without
        // taking the lock.
        dp<RuntimeInfo> parser = PARSER;
        if (parser == null) {
          // Checks again under the class lock so that two threads racing on the first call build
          // only one parser.
          synchronized (RuntimeInfo.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new bm<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;

       default:
        // Request numbers above 7, or below 0, land here.
        throw new UnsupportedOperationException();
    }
  }

  private static volatile dp<RuntimeInfo> PARSER;
}
