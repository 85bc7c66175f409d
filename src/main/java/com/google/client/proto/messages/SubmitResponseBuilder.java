/*
 * Its package-private constructor passes SubmitResponse.DEFAULT_INSTANCE to the com.google.ag.bl
 * superclass; SubmitResponse's case 4 creates it.
 */
package com.google.client.proto.messages;

public final class SubmitResponseBuilder extends com.google.ag.bl<SubmitResponse, SubmitResponseBuilder> implements com.google.ag.dh {
    SubmitResponseBuilder() {
        super(SubmitResponse.DEFAULT_INSTANCE);
    }
}
