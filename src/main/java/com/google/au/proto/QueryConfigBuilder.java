/*
 * Created inside this package, as QueryConfig request 5 does, with QueryConfig.DEFAULT_INSTANCE
 * passed to the superclass.
 */
package com.google.au.proto;

public final class QueryConfigBuilder extends com.google.ag.bl<QueryConfig, QueryConfigBuilder> implements com.google.ag.dh {
    QueryConfigBuilder() {
        super(QueryConfig.DEFAULT_INSTANCE);
    }
}
