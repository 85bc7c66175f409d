/*
 * Holds an int type, a ChartRenderer origin, and a target stored as Object next to an int
 * targetCase. Its dispatch method a answers operation codes. Code 3 builds a du whose array names
 * the Preference2 and CacheWindow classes. DEFAULT_INSTANCE is created once in the static block,
 * put into bk.ag_2, and shared through code 6 and through the parser from code 7.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocationQuery extends bk<LocationQuery, LocationQueryBuilder> implements dh {
  private static volatile dp<LocationQuery> PARSER;
  public static final LocationQuery DEFAULT_INSTANCE;
  static {
    LocationQuery defaultInstance = new LocationQuery();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(LocationQuery.class, defaultInstance);
  }

  public int targetCase;
  /**
   * Because this field is typed Object, a reader must cast it. A new instance has targetCase 0 and
   * target null.
   */
  public Object target;
  public int type;
  public ChartRenderer origin;

  private LocationQuery() {
    this.targetCase = 0;
  }

  @Override
  protected final Object a(int operationType, Object arg) {
    // operation codes start at 1; 0 means no operation was given
    if (operationType == 0) {
      throw new NullPointerException();
    }
    switch (operationType - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", Preference2.class, CacheWindow.class });
      case 3:
        return new LocationQuery();
      case 4:
        return new LocationQueryBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<LocationQuery> parser = PARSER;
        if (parser == null) {
          synchronized (LocationQuery.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        break;
    }
    throw new UnsupportedOperationException();
  }
}
