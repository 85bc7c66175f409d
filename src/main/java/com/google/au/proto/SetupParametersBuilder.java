/*
 * Builder whose package-private constructor passes SetupParameters.DEFAULT_INSTANCE, built at
 * class load, to bl.
 */
package com.google.au.proto;

public final class SetupParametersBuilder extends com.google.ag.bl<SetupParameters, SetupParametersBuilder> implements com.google.ag.dh {
    SetupParametersBuilder() {
        super(SetupParameters.DEFAULT_INSTANCE);
    }
}
