/*
 * Wraps a list of Label values, and is the second class named in AnnotationValue's du. The list
 * begins as the shared dt.b value. Operation 3 builds a du whose object array pairs one string
 * with Label.class. Operation 1 always reports 1 and operation 2 does nothing.
 */
package com.google.maps.gmm.proto;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class LabelList extends
    com.google.ag.bk<
        LabelList, LabelListBuilder> implements dh {
  private LabelList() {
    labels_ = (ce<Label>) (ce) dt.b;
  }
  public ce<Label> labels_;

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
            "",
            com.google.maps.gmm.proto.Label.class,
          };
          return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new LabelList();
      }
      case 4: {
        return new LabelListBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<LabelList> parser = PARSER;
        if (parser == null) {
          // Locking on LabelList.class makes the recheck and the store happen as one step. A
          // thread that loses the race reads the winner's bm in the recheck.
          synchronized (LabelList.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.ag.bm<LabelList>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }



  public static final LabelList DEFAULT_INSTANCE;
  static {
    LabelList defaultInstance = new LabelList();
    com.google.ag.bk.ag_2.put(LabelList.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;

  }

  private static volatile dp<LabelList> PARSER;


}
