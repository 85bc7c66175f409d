/*
 * Package-private constructor passes UgcTasksNearbyParameters.DEFAULT_INSTANCE up to the
 * superclass, which is typed on that message and this builder.
 */
package com.google.protos.gmm.client;

public final class UgcTasksNearbyParametersBuilder extends com.google.ag.bl<UgcTasksNearbyParameters, UgcTasksNearbyParametersBuilder> implements com.google.ag.dh {
    UgcTasksNearbyParametersBuilder() {
        super(UgcTasksNearbyParameters.DEFAULT_INSTANCE);
    }
}
