/*
 * Creates ShareStatusBuilder, passing ShareStatus's default instance to its superclass.
 */
package com.google.maps.fuel;

public final class ShareStatusBuilder extends com.google.ag.bl<ShareStatus, ShareStatusBuilder> implements com.google.ag.dh {
    ShareStatusBuilder() {
        super(ShareStatus.DEFAULT_INSTANCE);
    }
}
