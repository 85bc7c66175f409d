/*
 * Gives SharerConfig.DEFAULT_INSTANCE to its parent constructor; only this package can create one.
 */
package com.google.au.proto.sharing;

public final class SharerConfigBuilder extends com.google.ag.bl<SharerConfig, SharerConfigBuilder> implements com.google.ag.dh {
    SharerConfigBuilder() {
        super(SharerConfig.DEFAULT_INSTANCE);
    }
}
