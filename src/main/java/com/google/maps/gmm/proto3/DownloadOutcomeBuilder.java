/*
 * Passes DownloadOutcome.DEFAULT_INSTANCE to its superclass, and the constructor is
 * package-private.
 */
package com.google.maps.gmm.proto3;

public final class DownloadOutcomeBuilder extends com.google.ag.bl<DownloadOutcome, DownloadOutcomeBuilder> implements com.google.ag.dh {
    DownloadOutcomeBuilder() {
        super(DownloadOutcome.DEFAULT_INSTANCE);
    }
}
