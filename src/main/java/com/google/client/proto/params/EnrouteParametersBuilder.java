/*
 * Its package-private constructor passes EnrouteParameters.DEFAULT_INSTANCE to the
 * com.google.ag.bl superclass; EnrouteParameters' case 4 creates it.
 */
package com.google.client.proto.params;

public final class EnrouteParametersBuilder extends com.google.ag.bl<EnrouteParameters, EnrouteParametersBuilder> implements com.google.ag.dh {
    EnrouteParametersBuilder() {
        super(EnrouteParameters.DEFAULT_INSTANCE);
    }
}
