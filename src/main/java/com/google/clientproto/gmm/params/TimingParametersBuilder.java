/*
 * Builder type for TimingParameters; its constructor passes TimingParameters.DEFAULT_INSTANCE to
 * the superclass.
 */
package com.google.clientproto.gmm.params;

public final class TimingParametersBuilder extends com.google.ag.bl<TimingParameters, TimingParametersBuilder> implements com.google.ag.dh {
    TimingParametersBuilder() {
        super(TimingParameters.DEFAULT_INSTANCE);
    }
}
