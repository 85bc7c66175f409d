/*
 * Constructor hands QueryContext.DEFAULT_INSTANCE to the bl superclass as its starting value.
 */
package com.google.maps.fuel;

public final class QueryContextBuilder extends com.google.ag.bl<QueryContext, QueryContextBuilder> implements com.google.ag.dh {
    QueryContextBuilder() {
        super(QueryContext.DEFAULT_INSTANCE);
    }
}
