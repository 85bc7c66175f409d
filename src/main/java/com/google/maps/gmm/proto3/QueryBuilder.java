/*
 * Package-private builder for Query, started from Query.defaultInstance.
 */
package com.google.maps.gmm.proto3;

public final class QueryBuilder extends com.google.ag.bl<Query, QueryBuilder> implements com.google.ag.dh {
    QueryBuilder() {
        super(Query.defaultInstance);
    }
}
