package com.google.maps.proto;

public final class QueryBodyBuilder extends com.google.ag.bl<QueryBody, QueryBodyBuilder> implements com.google.ag.dh {
    QueryBodyBuilder() {
        super(QueryBody.DEFAULT_INSTANCE);
    }
}
