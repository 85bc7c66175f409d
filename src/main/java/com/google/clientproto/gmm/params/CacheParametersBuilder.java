package com.google.clientproto.gmm.params;

/**
 * Starts builders from CacheParameters.DEFAULT_INSTANCE through a package-private constructor.
 */
public final class CacheParametersBuilder extends com.google.ag.bl<CacheParameters, CacheParametersBuilder> implements com.google.ag.dh {
    CacheParametersBuilder() {
        super(CacheParameters.DEFAULT_INSTANCE);
    }
}
