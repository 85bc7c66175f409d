/*
 * Builder for DeleteActivityResponse; request 5 of the message's a makes one, and its constructor
 * hands DeleteActivityResponse.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.maps.proto.messages;

public final class DeleteActivityResponseBuilder extends com.google.ag.bl<DeleteActivityResponse, DeleteActivityResponseBuilder> implements com.google.ag.dh {
    DeleteActivityResponseBuilder() {
        super(DeleteActivityResponse.DEFAULT_INSTANCE);
    }
}
