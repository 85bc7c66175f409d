/*
 * Holds a title string, an integer kind and a SharingRecord location, answering numbered
 * operations through a. It keeps no initialization cache, so operation 1 always returns 1 and
 * operation 2 returns null without reading its argument. Operation 3's du carries three strings
 * and no class literals.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.sharing.SharingRecord;

public final class Feature extends
    com.google.ag.bk<
        Feature, FeatureBuilder> implements dh {
  private Feature() {
    // title_ starts empty and kind_ starts at 0, while location_ keeps its null default.
    title_ = "";
    kind_ = 0;
  }
  public java.lang.String title_;
  public int kind_;
  public SharingRecord location_;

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
          };
          return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new Feature();
      }
      case 4: {
        return new FeatureBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<Feature> parser = PARSER;
        if (parser == null) {
          synchronized (Feature.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.ag.bm<Feature>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }



  /**
   * The shared instance that operation 6 returns and every FeatureBuilder starts from; it is also
   * the value wrapped by the lazily built bm.
   */
  public static final Feature DEFAULT_INSTANCE;
  static {
    Feature defaultInstance = new Feature();
    com.google.ag.bk.ag_2.put(Feature.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;

  }

  private static volatile dp<Feature> PARSER;


}
