/*
 * Passes DownloadParams.DEFAULT_INSTANCE to its com.google.ag.bl superclass and declares no other
 * members.
 */
package com.google.au.proto;

public final class DownloadParamsBuilder extends com.google.ag.bl<DownloadParams, DownloadParamsBuilder> implements com.google.ag.dh {
    DownloadParamsBuilder() {
        super(DownloadParams.DEFAULT_INSTANCE);
    }
}
