/*
 * Starts builders from AdsParameters.DEFAULT_INSTANCE through a package-private constructor.
 */
package com.google.clientproto.gmm.params;

public final class AdsParametersBuilder extends com.google.ag.bl<AdsParameters, AdsParametersBuilder> implements com.google.ag.dh {
    AdsParametersBuilder() {
        super(AdsParameters.DEFAULT_INSTANCE);
    }
}
