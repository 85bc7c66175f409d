/*
 * Passes UpdateRequest.DEFAULT_INSTANCE to bl's constructor; UpdateRequest.a creates one for
 * request 5.
 */
package com.google.maps.gmm.offline;

public final class UpdateRequestBuilder extends com.google.ag.bl<UpdateRequest, UpdateRequestBuilder> implements com.google.ag.dh {
    UpdateRequestBuilder() {
        super(UpdateRequest.DEFAULT_INSTANCE);
    }
}
