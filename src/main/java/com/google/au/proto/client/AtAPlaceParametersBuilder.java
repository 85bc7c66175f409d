/*
 * Package-private builder whose constructor seeds bl with AtAPlaceParameters.DEFAULT_INSTANCE; it
 * declares nothing else.
 */
package com.google.au.proto.client;

public final class AtAPlaceParametersBuilder extends com.google.ag.bl<AtAPlaceParameters, AtAPlaceParametersBuilder> implements com.google.ag.dh {
    AtAPlaceParametersBuilder() {
        super(AtAPlaceParameters.DEFAULT_INSTANCE);
    }
}
