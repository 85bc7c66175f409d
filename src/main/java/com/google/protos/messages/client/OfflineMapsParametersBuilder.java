/*
 * Builder for OfflineMapsParameters whose package-private constructor seeds bl with
 * OfflineMapsParameters.DEFAULT_INSTANCE.
 */
package com.google.protos.messages.client;

public final class OfflineMapsParametersBuilder extends com.google.ag.bl<OfflineMapsParameters, OfflineMapsParametersBuilder> implements com.google.ag.dh {
    OfflineMapsParametersBuilder() {
        super(OfflineMapsParameters.DEFAULT_INSTANCE);
    }
}
