/*
 * Seeds bl with AttributesResponse.DEFAULT_INSTANCE; AttributesResponse creates one when request 5
 * arrives.
 */
package com.google.au.proto.messages;

public final class AttributesResponseBuilder extends com.google.ag.bl<AttributesResponse, AttributesResponseBuilder> implements com.google.ag.dh {
    AttributesResponseBuilder() {
        super(AttributesResponse.DEFAULT_INSTANCE);
    }
}
