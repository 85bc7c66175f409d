/*
 * Builder for RiddlerParams; its package-private constructor passes RiddlerParams.DEFAULT_INSTANCE
 * to the com.google.ag.bl superclass.
 */
package com.google.protos.gmm.server;

public final class RiddlerParamsBuilder extends com.google.ag.bl<RiddlerParams, RiddlerParamsBuilder> implements com.google.ag.dh {
    RiddlerParamsBuilder() {
        super(RiddlerParams.DEFAULT_INSTANCE);
    }
}
