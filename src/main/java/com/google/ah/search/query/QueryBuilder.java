/*
 * Builder for Query, seeded with Query.DEFAULT_INSTANCE; Query's code 5 creates one.
 */
package com.google.ah.search.query;

import com.google.ag.bl;
import com.google.ag.dh;

public final class QueryBuilder extends bl<Query, QueryBuilder> implements dh {
  QueryBuilder() {
    super(Query.DEFAULT_INSTANCE);
  }
}
