/*
 * Object type with no fields of its own, exposing through a() a new instance, an EmptyBuilder, the
 * default instance made at class load, or a PARSER value built once.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;

public final class Empty2 extends bk<Empty2, EmptyBuilder> implements dh {
  private static volatile dp<Empty2> PARSER;
  private Empty2() {
  }
  public static final Empty2 defaultInstance;
  static {
    Empty2 instance = new Empty2();
    bk.ag_2.put(Empty2.class, instance);
    defaultInstance = instance;
  }
  // Generated message operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method-1) {
    case 0:
      return (byte) 1;
    case 1:
      return null;
    case 2:
      {
        // The array is empty, matching a class that declares no instance fields.
        Object[] info = new Object[] {
        };
        return new com.google.ag.du(defaultInstance, 
            "", info);
      }
    case 3:
      return new Empty2();
    case 4:
      return new EmptyBuilder();
    case 5:
      return defaultInstance;
    case 6:
      // Reads the volatile field once into a local so the common path, after first creation, costs
      // a single read and takes no lock.
      dp<Empty2> parser = PARSER;
      if (parser == null) {
        synchronized (Empty2.class) {
          parser = PARSER;
          if (parser == null) {
            PARSER = parser = new bm<>(defaultInstance);
          }
        }
      }
      return parser;
    }
    throw new UnsupportedOperationException();
  }
}
