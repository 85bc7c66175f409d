/*
 * Creates ShareListResponseBuilder through a package-private constructor that passes
 * ShareListResponse's default instance to its superclass.
 */
package com.google.maps.fuel;

public final class ShareListResponseBuilder extends com.google.ag.bl<ShareListResponse, ShareListResponseBuilder> implements com.google.ag.dh {
    ShareListResponseBuilder() {
        super(ShareListResponse.DEFAULT_INSTANCE);
    }
}
