/*
 * Wraps a list of Feature values, and is one of the classes named in AnnotationValue's du. The
 * list starts as the shared dt.b value, cast through raw ce to the typed field. Operation 3's du
 * pairs one string with Feature.class. There is no initialization cache, so operation 1 always
 * reports 1.
 */
package com.google.maps.gmm.proto;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class FeatureList extends
    com.google.ag.bk<
        FeatureList, FeatureListBuilder> implements dh {
  private FeatureList() {
    features_ = (ce<Feature>) (ce) dt.b;
  }
  public ce<Feature> features_;

  // Dispatches on the operation index; index 0 is invalid.
  @java.lang.Override
  protected final java.lang.Object a(int method, java.lang.Object arg0) {
    if (method == 0) {
      throw null;
    }
    // Subtracting 1 shifts method values 1 to 7 onto cases 0 to 6; for example, method 7 becomes
    // case 6 and returns the parser.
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
            com.google.maps.gmm.proto.Feature.class,
          };
          return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new FeatureList();
      }
      case 4: {
        return new FeatureListBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<FeatureList> parser = PARSER;
        if (parser == null) {
          synchronized (FeatureList.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.ag.bm<FeatureList>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }



  public static final FeatureList DEFAULT_INSTANCE;
  static {
    FeatureList defaultInstance = new FeatureList();
    com.google.ag.bk.ag_2.put(FeatureList.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;

  }

  private static volatile dp<FeatureList> PARSER;


}
