/*
 * Builder for DismissRequest, given DismissRequest's shared default instance through its
 * superclass constructor.
 */
package com.google.au.proto.messages;

public final class DismissRequestBuilder extends com.google.ag.bl<DismissRequest, DismissRequestBuilder> implements com.google.ag.dh {
    DismissRequestBuilder() {
        super(DismissRequest.DEFAULT_INSTANCE);
    }
}
