/*
 * Package-private builder whose constructor reads TileTypeExpirationParameters.DEFAULT_INSTANCE,
 * which triggers that class's initialization if it has not run yet.
 */
package com.google.client.proto.params;

public final class TileTypeExpirationParametersBuilder extends com.google.ag.bl<TileTypeExpirationParameters, TileTypeExpirationParametersBuilder> implements com.google.ag.dh {
    TileTypeExpirationParametersBuilder() {
        super(TileTypeExpirationParameters.DEFAULT_INSTANCE);
    }
}
