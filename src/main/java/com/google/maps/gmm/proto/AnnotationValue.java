/*
 * Holds a flags integer and an untyped value_ slot tagged by valueCase_, and answers numbered
 * operations through a. It keeps no initialization cache: operation 1 always reports 1 and
 * operation 2 ignores its argument. Operation 3 builds a du whose object array names FeatureList
 * and LabelList as referenced classes. getDefaultInstance returns the same shared instance that
 * operation 6 returns.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AnnotationValue extends
    com.google.ag.bk<
        AnnotationValue, AnnotationValueBuilder> implements dh {
  private AnnotationValue() {
    // With valueCase_ at 0, value_ keeps its null default.
    valueCase_ = 0;
  }
  public int flags_;
  public java.lang.Object value_;
  public int valueCase_;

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
            "",
            "",
            com.google.maps.gmm.proto.FeatureList.class,
            com.google.maps.gmm.proto.LabelList.class,
          };
          return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new AnnotationValue();
      }
      case 4: {
        return new AnnotationValueBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Reads the volatile field once into a local, so the fast path costs a single volatile
        // read. The recheck under the lock stops two racing threads from each storing a different
        // bm.
        dp<AnnotationValue> parser = PARSER;
        if (parser == null) {
          synchronized (AnnotationValue.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.ag.bm<AnnotationValue>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }



  public static final AnnotationValue DEFAULT_INSTANCE;
  static {
    AnnotationValue defaultInstance = new AnnotationValue();
    com.google.ag.bk.ag_2.put(AnnotationValue.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;

  }

  private static volatile dp<AnnotationValue> PARSER;

  public static AnnotationValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
