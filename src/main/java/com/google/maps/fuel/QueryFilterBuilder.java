/*
 * Constructor passes QueryFilter.DEFAULT_INSTANCE, set in QueryFilter's static block, to bl.
 */
package com.google.maps.fuel;

public final class QueryFilterBuilder extends com.google.ag.bl<QueryFilter, QueryFilterBuilder> implements com.google.ag.dh {
    QueryFilterBuilder() {
        super(QueryFilter.DEFAULT_INSTANCE);
    }
}
