/*
 * Builder for WriteRiddlerAnswerRequest, started from that class's DEFAULT_INSTANCE;
 * package-private, so its request 5 creates it.
 */
package com.google.protos.maps.service;

public final class WriteRiddlerAnswerRequestBuilder extends com.google.ag.bl<WriteRiddlerAnswerRequest, WriteRiddlerAnswerRequestBuilder> implements com.google.ag.dh {
    WriteRiddlerAnswerRequestBuilder() {
        super(WriteRiddlerAnswerRequest.DEFAULT_INSTANCE);
    }
}
