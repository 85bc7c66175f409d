/*
 * Constructor seeds the bl superclass with QueryContent.DEFAULT_INSTANCE; nothing else is
 * declared.
 */
package com.google.maps.proto;

public final class QueryContentBuilder extends com.google.ag.bl<QueryContent, QueryContentBuilder> implements com.google.ag.dh {
    QueryContentBuilder() {
        super(QueryContent.DEFAULT_INSTANCE);
    }
}
