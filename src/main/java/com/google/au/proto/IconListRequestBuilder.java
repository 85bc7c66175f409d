/*
 * Builder type returned by IconListRequest.a for request 5; its package-private constructor seeds
 * bl with IconListRequest.DEFAULT_INSTANCE, so only this package can create it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IconListRequestBuilder extends bl<IconListRequest, IconListRequestBuilder> implements dh {
    IconListRequestBuilder() {
        super(IconListRequest.DEFAULT_INSTANCE);
    }
}
