/*
 * Creates ShareInfoBuilder, passing ShareInfo's default instance to its superclass.
 */
package com.google.maps.fuel;

public final class ShareInfoBuilder extends com.google.ag.bl<ShareInfo, ShareInfoBuilder> implements com.google.ag.dh {
    ShareInfoBuilder() {
        super(ShareInfo.DEFAULT_INSTANCE);
    }
}
