/*
 * Declares a message type for a floor: a version number, a DataProvider and two lists, one of Wall
 * and one of Shape2. Each new Floor starts with both lists set to the object read from dt.b.
 * a(int, Object) answers codes 1 to 7 with a byte, null, a du, a new Floor, a new FloorBuilder,
 * the default instance and one lazily built bm.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.DataProvider;

public final class Floor extends bk<Floor, FloorBuilder> implements dh {
  public static final Floor defaultInstance;
  private static volatile dp<Floor> parser;
  /**
   * The double cast through the raw ce type lets the one object in dt.b be typed as a list of
   * Shape2; it is unchecked at compile time.
   */
  public ce<Shape2> markers = (ce<Shape2>) (ce) dt.b;
  public DataProvider room;
  public int version;
  /**
   * Starts as the same dt.b object as markers; the two fields are different only once one is
   * replaced.
   */
  public ce<Wall> walls = (ce<Wall>) (ce) dt.b;

  static {
    // Created with the private constructor, so the lists hold their initial dt.b values.
    Floor floor = new Floor();
    defaultInstance = floor;
    ag_2.put(Floor.class, floor);
  }

  private Floor() {}

  @Override // com.google.ag.bk
  protected final Object a(int i, Object obj) {
    dp<Floor> result;
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The two Class entries, Wall and Shape2, match the element types of the walls and markers
        // lists.
        Object[] objects = {"", "", Wall.class, "", Shape2.class, ""};
        return new du(defaultInstance, "", objects);
      case 3:
        return new Floor();
      case 4:
        return new FloorBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<Floor> cached = parser;
        if (cached != null) {
          return cached;
        }
        // Only the slow path takes this lock, once per class in the usual case.
        synchronized (Floor.class) {
          result = parser;
          if (result == null) {
            result = new bm<>(defaultInstance);
            parser = result;
          }
        }
        return result;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
