/*
 * Seeds bl with AttributesRequest.DEFAULT_INSTANCE; AttributesRequest creates one when it receives
 * request 5.
 */
package com.google.au.proto.messages;

public final class AttributesRequestBuilder extends com.google.ag.bl<AttributesRequest, AttributesRequestBuilder> implements com.google.ag.dh {
    AttributesRequestBuilder() {
        super(AttributesRequest.DEFAULT_INSTANCE);
    }
}
