/*
 * Passes QueryOptions.DEFAULT_INSTANCE to its superclass; QueryOptions creates these for request
 * 5.
 */
package com.google.protos.data.messages;

public final class QueryOptionsBuilder extends com.google.ag.bl<QueryOptions, QueryOptionsBuilder> implements com.google.ag.dh {
    QueryOptionsBuilder() {
        super(QueryOptions.DEFAULT_INSTANCE);
    }
}
