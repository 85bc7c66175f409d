/*
 * Holds a list-typed items_ field of PlaceInfo entries and answers numbered requests through a():
 * new instances, EntityListBuilder objects, the default instance and a lazily made PARSER value.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;

public final class EntityList extends bk<EntityList, EntityListBuilder> implements dh {
  private static volatile dp<EntityList> PARSER;
  /**
   * Every new instance starts out referring to the same static dt.b object; the raw ce cast is
   * what lets that value be assigned to ce<PlaceInfo>.
   */
  public ce<PlaceInfo> items_ = (ce<PlaceInfo>) (ce) dt.b;
  private EntityList() {
  }
  public static final EntityList defaultInstance;
  static {
    // Built while the class initializes; DEFAULT_INSTANCE further down is assigned later in text
    // order, so it sees this object rather than null.
    EntityList instance = new EntityList();
    bk.ag_2.put(EntityList.class, instance);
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
        Object[] info = new Object[] {
            "",
            PlaceInfo.class,
        };
        return new com.google.ag.du(defaultInstance, 
            "", info);
      }
    case 3:
      return new EntityList();
    case 4:
      return new EntityListBuilder();
    case 5:
      return defaultInstance;
    case 6:
      dp<EntityList> parser = PARSER;
      if (parser == null) {
        synchronized (EntityList.class) {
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

    /** The default instance under the other name that callers use. */
    public static final EntityList DEFAULT_INSTANCE = defaultInstance;
}
