/*
 * Extends bl for DirectionsPageParameters; its package-private constructor passes that type's
 * DEFAULT_INSTANCE to the superclass.
 */
package com.google.clientproto.gmm.params;

public final class DirectionsPageParametersBuilder extends com.google.ag.bl<DirectionsPageParameters, DirectionsPageParametersBuilder> implements com.google.ag.dh {
    DirectionsPageParametersBuilder() {
        super(DirectionsPageParameters.DEFAULT_INSTANCE);
    }
}
