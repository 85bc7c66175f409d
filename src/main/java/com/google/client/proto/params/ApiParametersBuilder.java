/*
 * Its package-private constructor passes ApiParameters.DEFAULT_INSTANCE to the com.google.ag.bl
 * superclass; ApiParameters' case 4 creates it.
 */
package com.google.client.proto.params;

public final class ApiParametersBuilder extends com.google.ag.bl<ApiParameters, ApiParametersBuilder> implements com.google.ag.dh {
    ApiParametersBuilder() {
        super(ApiParameters.DEFAULT_INSTANCE);
    }
}
