/*
 * Starts an AdContent builder from AdContent.DEFAULT_INSTANCE; only this package can construct it.
 */
package com.google.protos.ads.params;

public final class AdContentBuilder extends com.google.ag.bl<AdContent, AdContentBuilder> implements com.google.ag.dh {
    AdContentBuilder() {
        super(AdContent.DEFAULT_INSTANCE);
    }
}
