/*
 * Builder for RiddlerResponse; its package-private constructor passes
 * RiddlerResponse.DEFAULT_INSTANCE to the com.google.ag.bl superclass.
 */
package com.google.protos.gmm.server;

public final class RiddlerResponseBuilder extends com.google.ag.bl<RiddlerResponse, RiddlerResponseBuilder> implements com.google.ag.dh {
    RiddlerResponseBuilder() {
        super(RiddlerResponse.DEFAULT_INSTANCE);
    }
}
