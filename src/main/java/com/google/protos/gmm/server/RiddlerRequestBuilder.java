/*
 * Builder for RiddlerRequest; its package-private constructor passes
 * RiddlerRequest.DEFAULT_INSTANCE to the com.google.ag.bl superclass.
 */
package com.google.protos.gmm.server;

public final class RiddlerRequestBuilder extends com.google.ag.bl<RiddlerRequest, RiddlerRequestBuilder> implements com.google.ag.dh {
    RiddlerRequestBuilder() {
        super(RiddlerRequest.DEFAULT_INSTANCE);
    }
}
