/*
 * Passes UgcTaskSetsRequest.DEFAULT_INSTANCE to bl; UgcTaskSetsRequest creates one in case 4, for
 * request 5.
 */
package com.google.protos.maps.tasks;

public final class UgcTaskSetsRequestBuilder extends com.google.ag.bl<UgcTaskSetsRequest, UgcTaskSetsRequestBuilder> implements com.google.ag.dh {
    UgcTaskSetsRequestBuilder() {
        super(UgcTaskSetsRequest.DEFAULT_INSTANCE);
    }
}
