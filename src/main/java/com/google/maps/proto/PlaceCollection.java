/*
 * Groups places: a primary PlaceInfo plus lists of PlaceInfo, PlaceExtra and NameEntry items, with
 * int flags. a answers the numbered requests, and its du description carries the three element
 * classes among eight entries, matching the three list fields.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class PlaceCollection extends bk<PlaceCollection, PlaceCollectionBuilder>
    implements dh {
  private PlaceCollection() {
    // Each list begins as the same static dt.b object, cast through raw ce to its element type, so
    // none is null after construction while primaryPlace_ stays null until set.
    this.places_ = (ce<PlaceInfo>) (ce) dt.b;
    this.extras_ = (ce<PlaceExtra>) (ce) dt.b;
    this.names_ = (ce<NameEntry>) (ce) dt.b;
  }

  @Override
  protected final Object a(int method, Object arg0) {
    bm defaultInstanceBasedParser = null;
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[8];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = PlaceExtra.class;
        objects[4] = "";
        objects[5] = PlaceInfo.class;
        objects[6] = "";
        objects[7] = NameEntry.class;
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new PlaceCollection();
      case 4:
        return new PlaceCollectionBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Once PARSER is set the unlocked read returns it directly; only the first callers contend
        // for the class lock, and the second check keeps a single bm.
        if (PARSER == null) {
          synchronized (PlaceCollection.class) {
            if (PARSER == null) {
              defaultInstanceBasedParser = new bm<>(DEFAULT_INSTANCE);
              PARSER = defaultInstanceBasedParser;
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public int flags_;
  public PlaceInfo primaryPlace_;
  public ce<PlaceInfo> places_;
  public ce<PlaceExtra> extras_;
  public ce<NameEntry> names_;

  private static volatile dp<PlaceCollection> PARSER;
  public static final PlaceCollection DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new PlaceCollection();
    ag_2.put(PlaceCollection.class, DEFAULT_INSTANCE);
  }
}
