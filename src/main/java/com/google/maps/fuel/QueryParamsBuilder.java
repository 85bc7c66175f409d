/*
 * Constructor seeds bl with QueryParams.DEFAULT_INSTANCE, which triggers QueryParams' static
 * block.
 */
package com.google.maps.fuel;

public final class QueryParamsBuilder extends com.google.ag.bl<QueryParams, QueryParamsBuilder> implements com.google.ag.dh {
    QueryParamsBuilder() {
        super(QueryParams.DEFAULT_INSTANCE);
    }
}
