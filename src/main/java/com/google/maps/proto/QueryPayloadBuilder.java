/*
 * Constructor passes QueryPayload.DEFAULT_INSTANCE to the bl superclass; QueryPayload request 5
 * creates one.
 */
package com.google.maps.proto;

public final class QueryPayloadBuilder extends com.google.ag.bl<QueryPayload, QueryPayloadBuilder> implements com.google.ag.dh {
    QueryPayloadBuilder() {
        super(QueryPayload.DEFAULT_INSTANCE);
    }
}
