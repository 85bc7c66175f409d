/*
 * Builder for UgcTasksResult messages, starting from UgcTasksResult.DEFAULT_INSTANCE.
 */
package com.google.protos.maps.client;

public final class UgcTasksResultBuilder extends com.google.ag.bl<UgcTasksResult, UgcTasksResultBuilder> implements com.google.ag.dh {
    UgcTasksResultBuilder() {
        super(UgcTasksResult.DEFAULT_INSTANCE);
    }
}
