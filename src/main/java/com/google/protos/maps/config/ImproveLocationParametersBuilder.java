/*
 * Builder for ImproveLocationParameters, constructible only inside this package, for example by
 * the message's request 5, and seeded with DEFAULT_INSTANCE.
 */
package com.google.protos.maps.config;

public final class ImproveLocationParametersBuilder extends com.google.ag.bl<ImproveLocationParameters, ImproveLocationParametersBuilder> implements com.google.ag.dh {
    ImproveLocationParametersBuilder() {
        super(ImproveLocationParameters.DEFAULT_INSTANCE);
    }
}
