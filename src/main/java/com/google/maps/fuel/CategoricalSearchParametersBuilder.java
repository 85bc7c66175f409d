package com.google.maps.fuel;

/**
 * Companion of CategoricalSearchParameters; the package-private constructor starts it from
 * CategoricalSearchParameters.DEFAULT_INSTANCE and is reached through request 5.
 */
public final class CategoricalSearchParametersBuilder extends com.google.ag.bl<CategoricalSearchParameters, CategoricalSearchParametersBuilder> implements com.google.ag.dh {
    CategoricalSearchParametersBuilder() {
        super(CategoricalSearchParameters.DEFAULT_INSTANCE);
    }
}
