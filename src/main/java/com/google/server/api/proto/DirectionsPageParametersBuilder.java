/*
 * Package-private constructor hands DirectionsPageParameters.DEFAULT_INSTANCE to the
 * com.google.ag.bl superclass; nothing else is declared.
 */
package com.google.server.api.proto;

public final class DirectionsPageParametersBuilder extends com.google.ag.bl<DirectionsPageParameters, DirectionsPageParametersBuilder> implements com.google.ag.dh {
    DirectionsPageParametersBuilder() {
        super(DirectionsPageParameters.DEFAULT_INSTANCE);
    }
}
