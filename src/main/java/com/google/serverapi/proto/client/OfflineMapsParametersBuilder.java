/*
 * Package-private; created by OfflineMapsParameters's request 5, with
 * OfflineMapsParameters.DEFAULT_INSTANCE passed to com.google.ag.bl.
 */
package com.google.serverapi.proto.client;

public final class OfflineMapsParametersBuilder extends com.google.ag.bl<OfflineMapsParameters, OfflineMapsParametersBuilder> implements com.google.ag.dh {
    OfflineMapsParametersBuilder() {
        super(OfflineMapsParameters.DEFAULT_INSTANCE);
    }
}
