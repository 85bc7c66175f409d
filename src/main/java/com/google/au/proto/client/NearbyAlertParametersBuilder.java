/*
 * Its package-private constructor hands NearbyAlertParameters.DEFAULT_INSTANCE to
 * com.google.ag.bl, so only code in this package can create one.
 */
package com.google.au.proto.client;

public final class NearbyAlertParametersBuilder extends com.google.ag.bl<NearbyAlertParameters, NearbyAlertParametersBuilder> implements com.google.ag.dh {
    NearbyAlertParametersBuilder() {
        super(NearbyAlertParameters.DEFAULT_INSTANCE);
    }
}
