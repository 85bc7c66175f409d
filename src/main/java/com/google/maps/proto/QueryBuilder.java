/*
 * Package-private builder for Query, passing Query.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class QueryBuilder extends com.google.ag.bl<Query, QueryBuilder>
  implements com.google.ag.dh {
  QueryBuilder() {
    super(Query.DEFAULT_INSTANCE);
  }
}
