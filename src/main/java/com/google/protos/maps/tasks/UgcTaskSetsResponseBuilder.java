/*
 * Builds on UgcTaskSetsResponse.DEFAULT_INSTANCE, given to bl; the package-private constructor
 * keeps creation within this package.
 */
package com.google.protos.maps.tasks;

public final class UgcTaskSetsResponseBuilder extends com.google.ag.bl<UgcTaskSetsResponse, UgcTaskSetsResponseBuilder> implements com.google.ag.dh {
    UgcTaskSetsResponseBuilder() {
        super(UgcTaskSetsResponse.DEFAULT_INSTANCE);
    }
}
