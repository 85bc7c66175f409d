/*
 * Builder for SortedResponse, built in this package and seeded with
 * SortedResponse.DEFAULT_INSTANCE.
 */
package com.google.gmm.proto.api;

public final class SortedResponseBuilder extends com.google.ag.bl<SortedResponse, SortedResponseBuilder> implements com.google.ag.dh {
    SortedResponseBuilder() {
        super(SortedResponse.DEFAULT_INSTANCE);
    }
}
