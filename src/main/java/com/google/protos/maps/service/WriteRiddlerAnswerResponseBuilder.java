/*
 * Builder for WriteRiddlerAnswerResponse, seeded with its DEFAULT_INSTANCE and made from that
 * class's request 5.
 */
package com.google.protos.maps.service;

public final class WriteRiddlerAnswerResponseBuilder extends com.google.ag.bl<WriteRiddlerAnswerResponse, WriteRiddlerAnswerResponseBuilder> implements com.google.ag.dh {
    WriteRiddlerAnswerResponseBuilder() {
        super(WriteRiddlerAnswerResponse.DEFAULT_INSTANCE);
    }
}
