/*
 * Creates ShareListRequestBuilder through a package-private constructor that passes
 * ShareListRequest's default instance to its superclass.
 */
package com.google.maps.fuel;

public final class ShareListRequestBuilder extends com.google.ag.bl<ShareListRequest, ShareListRequestBuilder> implements com.google.ag.dh {
    ShareListRequestBuilder() {
        super(ShareListRequest.DEFAULT_INSTANCE);
    }
}
