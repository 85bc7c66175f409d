/*
 * Constructor gives bl QueryTerm.DEFAULT_INSTANCE as the value to start from.
 */
package com.google.maps.fuel;

public final class QueryTermBuilder extends com.google.ag.bl<QueryTerm, QueryTermBuilder> implements com.google.ag.dh {
    QueryTermBuilder() {
        super(QueryTerm.DEFAULT_INSTANCE);
    }
}
