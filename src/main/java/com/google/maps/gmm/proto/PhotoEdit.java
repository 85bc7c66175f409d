/*
 * Holds an integer kind and a RouteDetails payload, answering numbered operations through a.
 * Operations 1 and 2 keep a per-instance byte cache that starts at 2. Operation 3 builds a du with
 * two strings and no class literals. Operations 4 to 7 return a new PhotoEdit, a new
 * PhotoEditBuilder, the shared default instance or the lazily built bm.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.RouteDetails;

public final class PhotoEdit extends
    com.google.ag.bk<
        PhotoEdit, PhotoEditBuilder> implements dh {
  private PhotoEdit() {
    // kind_ starts at 0 and payload_ keeps its null default.
    kind_ = 0;
  }
  public int kind_;
  public RouteDetails payload_;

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
        return new PhotoEdit();
      }
      case 4: {
        return new PhotoEditBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<PhotoEdit> parser = PARSER;
        if (parser == null) {
          synchronized (PhotoEdit.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.ag.bm<PhotoEdit>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  private byte memoizedIsInitialized = 2;


  public static final PhotoEdit DEFAULT_INSTANCE;
  static {
    PhotoEdit defaultInstance = new PhotoEdit();
    // Registration in bk.ag_2, keyed by PhotoEdit.class, happens once, when the class is first
    // initialized.
    com.google.ag.bk.ag_2.put(PhotoEdit.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;

  }

  private static volatile dp<PhotoEdit> PARSER;


}
