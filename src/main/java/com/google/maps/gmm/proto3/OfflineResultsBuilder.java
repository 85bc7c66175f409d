/*
 * Passes OfflineResults.DEFAULT_INSTANCE to its superclass, and only code in this package can
 * construct it.
 */
package com.google.maps.gmm.proto3;

public final class OfflineResultsBuilder extends com.google.ag.bl<OfflineResults, OfflineResultsBuilder> implements com.google.ag.dh {
    OfflineResultsBuilder() {
        super(OfflineResults.DEFAULT_INSTANCE);
    }
}
