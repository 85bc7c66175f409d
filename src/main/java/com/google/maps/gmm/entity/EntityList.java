/*
 * Declares a message type with no fields of its own, so case 3 passes du an empty array instead of
 * a list of entries. It keeps the same a(int, Object) dispatch as the other types: codes 1 to 7
 * give a byte, null, a du, a new EntityList, a new builder, the default instance and one lazily
 * shared bm. The default instance is also exposed under the aliases DEFAULT_INSTANCE and a.
 */
package com.google.maps.gmm.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EntityList extends bk<EntityList, EntityListBuilder> implements dh {
  public static final EntityList defaultInstance;
  private static volatile dp<EntityList> parser;

  static {
    // Both alias fields are declared after this block, so they read the instance already stored
    // here.
    EntityList entityList = new EntityList();
    defaultInstance = entityList;
    ag_2.put(EntityList.class, entityList);
  }

  private EntityList() {}

  @Override // com.google.ag.bk
  protected final Object a(int i, Object obj) {
    dp<EntityList> result;
    // Zero falls outside the handled range 1 to 7 and throws a NullPointerException through throw
    // null.
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // An empty array is passed because this type declares no fields.
        return new du(defaultInstance, "", new Object[0]);
      case 3:
        return new EntityList();
      case 4:
        return new EntityListBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Read once into a local, so the volatile field is not read twice on the fast path.
        dp<EntityList> cached = parser;
        if (cached != null) {
          return cached;
        }
        // The class object is the lock, shared with nothing else in this file.
        synchronized (EntityList.class) {
          result = parser;
          if (result == null) {
            result = new bm<>(defaultInstance);
            parser = result;
          }
        }
        return result;
      // Any code above 7 or below 0 lands here.
      default:
        throw new UnsupportedOperationException();
    }
  }

    /** The default instance under the other name that callers use. */
    public static final EntityList DEFAULT_INSTANCE = defaultInstance;

    /** The default instance under the short name that callers use. */
    public static final EntityList a = defaultInstance;
}
