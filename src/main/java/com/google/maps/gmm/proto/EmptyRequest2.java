/*
 * Defines a type with no fields whose method a answers operations 1 to 7. Operation 1 always
 * reports 1 and operation 2 does nothing. Operation 3 builds a du over an empty object array. The
 * remaining operations create a new instance or an EmptyRequestBuilder2, or return the default
 * instance or a lazily built bm.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyRequest2 extends
    com.google.ag.bk<
        EmptyRequest2, EmptyRequestBuilder2> implements dh {
  private EmptyRequest2() {}

  // Dispatches on the operation index; index 0 is invalid.
  @java.lang.Override
  protected final java.lang.Object a(int method, java.lang.Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
          };
          return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new EmptyRequest2();
      }
      case 4: {
        return new EmptyRequestBuilder2();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<EmptyRequest2> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyRequest2.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.ag.bm<EmptyRequest2>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }



  public static final EmptyRequest2 DEFAULT_INSTANCE;
  static {
    EmptyRequest2 defaultInstance = new EmptyRequest2();
    // The instance is stored in bk.ag_2 under EmptyRequest2.class before DEFAULT_INSTANCE is
    // assigned, so DEFAULT_INSTANCE is still null while the put runs.
    com.google.ag.bk.ag_2.put(EmptyRequest2.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;

  }

  private static volatile dp<EmptyRequest2> PARSER;


}
