/*
 * Made by GenericRequest's request 5; passes GenericRequest.DEFAULT_INSTANCE to the
 * com.google.ag.bl constructor.
 */
package com.google.serverapi.proto.messages;

public final class GenericRequestBuilder extends com.google.ag.bl<GenericRequest, GenericRequestBuilder> implements com.google.ag.dh {
    GenericRequestBuilder() {
        super(GenericRequest.DEFAULT_INSTANCE);
    }
}
