/*
 * Extends bl for RequestHeaderParameters; its constructor passes
 * RequestHeaderParameters.DEFAULT_INSTANCE to the superclass.
 */
package com.google.clientproto.gmm.params;

public final class RequestHeaderParametersBuilder extends com.google.ag.bl<RequestHeaderParameters, RequestHeaderParametersBuilder> implements com.google.ag.dh {
    RequestHeaderParametersBuilder() {
        super(RequestHeaderParameters.DEFAULT_INSTANCE);
    }
}
