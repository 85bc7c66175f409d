/*
 * Only same-package code can construct it, and reading UgcIncidentParameters.DEFAULT_INSTANCE
 * first runs that class's static initializer, so the shared instance already exists.
 */
package com.google.directions.api.proto;

public final class UgcIncidentParametersBuilder extends com.google.ag.bl<UgcIncidentParameters, UgcIncidentParametersBuilder> implements com.google.ag.dh {
    UgcIncidentParametersBuilder() {
        super(UgcIncidentParameters.DEFAULT_INSTANCE);
    }
}
