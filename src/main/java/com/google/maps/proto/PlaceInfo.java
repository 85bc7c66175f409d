/*
 * Describes a place through int flags, name and description strings, a CoordinatePair geometry, a
 * SegmentInfo location, and int rank and type, and answers numbered requests in a. Its description
 * array includes the FeatureType and ItemState verifiers, so du receives checks that accept 0
 * through 13 and 0 through 3 respectively. PlaceInfoOrBuilder is the type it shares with its
 * builder.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.CoordinatePair;

public final class PlaceInfo extends bk<PlaceInfo, PlaceInfoBuilder>
    implements PlaceInfoOrBuilder {
  private PlaceInfo() {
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
        Object[] objects = new Object[9];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        objects[4] = "";
        objects[5] = "";
        objects[6] = FeatureType.getVerifier();
        objects[7] = "";
        objects[8] = ItemState.getVerifier();
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new PlaceInfo();
      case 4:
        return new PlaceInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        if (PARSER == null) {
          synchronized (PlaceInfo.class) {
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
  public String name_;
  public String description_;
  public CoordinatePair geometry_;
  public SegmentInfo location_;
  public int rank_;
  public int type_;

  private static volatile dp<PlaceInfo> PARSER;
  public static final PlaceInfo DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new PlaceInfo();
    ag_2.put(PlaceInfo.class, DEFAULT_INSTANCE);
  }

  {
    // This initializer sits below the static block yet still runs inside every constructor call,
    // including the one that makes DEFAULT_INSTANCE, so name_ and description_ are never null
    // there.
    this.name_ = "";
    this.description_ = "";
  }
}
