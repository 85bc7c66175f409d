package com.google.config.proto.odelay;

/**
 * Passes OdelayParameters.DEFAULT_INSTANCE to bl's constructor; OdelayParameters creates one on
 * request 5.
 */
public final class OdelayParametersBuilder extends com.google.ag.bl<OdelayParameters, OdelayParametersBuilder> implements com.google.ag.dh {
    OdelayParametersBuilder() {
        super(OdelayParameters.DEFAULT_INSTANCE);
    }
}
