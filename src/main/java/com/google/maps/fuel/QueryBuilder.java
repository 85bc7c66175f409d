/*
 * Seeded with Query.defaultInstance; Query's operation code 5 creates a new one.
 */
package com.google.maps.fuel;

/**
 * Builder for {@link Query}.
 */
public final class QueryBuilder extends
    com.google.ag.bl<Query, QueryBuilder> implements
    com.google.ag.dh {
  QueryBuilder() {
    super(Query.defaultInstance);
  }
}
