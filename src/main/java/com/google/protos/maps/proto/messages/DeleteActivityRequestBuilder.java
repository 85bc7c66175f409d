/*
 * Builder for DeleteActivityRequest whose constructor passes
 * DeleteActivityRequest.DEFAULT_INSTANCE to bl; request 5 of the message's a creates one.
 */
package com.google.protos.maps.proto.messages;

public final class DeleteActivityRequestBuilder extends com.google.ag.bl<DeleteActivityRequest, DeleteActivityRequestBuilder> implements com.google.ag.dh {
    DeleteActivityRequestBuilder() {
        super(DeleteActivityRequest.DEFAULT_INSTANCE);
    }
}
