/*
 * Builder for RiddlerConfig; its package-private constructor gives RiddlerConfig.DEFAULT_INSTANCE
 * to the com.google.ag.bl superclass.
 */
package com.google.protos.gmm.server;

public final class RiddlerConfigBuilder extends com.google.ag.bl<RiddlerConfig, RiddlerConfigBuilder> implements com.google.ag.dh {
    RiddlerConfigBuilder() {
        super(RiddlerConfig.DEFAULT_INSTANCE);
    }
}
