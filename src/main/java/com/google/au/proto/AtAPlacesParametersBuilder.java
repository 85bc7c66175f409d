/*
 * Builder passing AtAPlacesParameters.DEFAULT_INSTANCE to bl; AtAPlacesParameters.a creates it on
 * request 5.
 */
package com.google.au.proto;

public final class AtAPlacesParametersBuilder extends com.google.ag.bl<AtAPlacesParameters, AtAPlacesParametersBuilder> implements com.google.ag.dh {
    AtAPlacesParametersBuilder() {
        super(AtAPlacesParameters.DEFAULT_INSTANCE);
    }
}
