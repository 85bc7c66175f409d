/*
 * Defines a type with no fields of its own and serves the kind-numbered requests made through a().
 * Loading the class registers the default instance in bk.ag_2 keyed by
 * MissingProfileNameInfo.class. Case 2 pairs that instance with a null object table, and the
 * parser is built once on demand and then shared.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class MissingProfileNameInfo
    extends bk<MissingProfileNameInfo, MissingProfileNameInfoBuilder>
    implements dh {
  private static volatile dp<MissingProfileNameInfo> PARSER;
  public static final MissingProfileNameInfo DEFAULT_INSTANCE = new MissingProfileNameInfo();

  static {
    bk.ag_2.put(MissingProfileNameInfo.class, DEFAULT_INSTANCE);
  }

  private MissingProfileNameInfo() {}

  @Override
  protected final Object a(int method, Object arg) {
    // Method kinds are numbered from 1.
    if (method == 0) {
      throw null;
    }
    // Subtracting one means kind 1 selects case 0 and kind 7 selects case 6; anything larger
    // throws UnsupportedOperationException.
    switch (method - 1) {
      case 0: // get memoized is-initialized
        // Fixed answer of 1: this type keeps no memo byte, and case 1 below ignores its argument.
        return (byte) 1;
      case 1: // set memoized is-initialized
        return null;
      case 2: // build message info
        {
          Object[] objects = null;
          String info = "";
          return new du(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new mutable instance
        return new MissingProfileNameInfo();
      case 4: // new builder
        return new MissingProfileNameInfoBuilder();
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        {
          dp<MissingProfileNameInfo> parser = PARSER;
          if (parser == null) {
            synchronized (MissingProfileNameInfo.class) {
              parser = PARSER;
              // Checking again inside the synchronized block keeps concurrent first callers from
              // each creating a separate parser.
              if (parser == null) {
                PARSER = parser = new bm(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
