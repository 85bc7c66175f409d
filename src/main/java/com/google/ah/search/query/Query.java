/*
 * A data class holding valueCase_, value_ and bitField0_, created only through method a because
 * the constructor is private. Method a works like Filter2's: code 1 reads and code 2 sets a cached
 * flag, code 4 makes a Query, code 5 a QueryBuilder, code 6 returns the default instance and code
 * 7 the lazily built shared bm.
 */
package com.google.ah.search.query;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Query extends bk<Query, QueryBuilder> implements dh {
  public int valueCase_ = 0;
  public Object value_;
  public int bitField0_;
  private byte memoizedIsInitialized = 2;

  private Query() {}

  public static final Query DEFAULT_INSTANCE;

  // Method codes start at 1; 0 is not a valid code.
  @Override
  protected final Object a(int method, Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;

      case 3:
        return new Query();

      case 4:
        return new QueryBuilder();

      case 2:
        {
          // Filter2.class is listed here, which ties the du built for Query to the Filter2 type in
          // the same package.
          Object[] objects = new Object[] { "", "", "", Filter2.class };
          return new du(DEFAULT_INSTANCE, "", objects);
        }

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        dp<Query> parser = PARSER;
        if (parser == null) {
          synchronized (Query.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    Query defaultInstance;
    defaultInstance = new Query();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Query.class, DEFAULT_INSTANCE);
  }
  private volatile static dp<Query> PARSER;
}
