/*
 * Holds a UdcCacheRequest; ConsentApiImpl reads its request field to start a status lookup.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

import com.google.android.gms.udc.UdcCacheRequest;

public final class CacheRequestWrapper {
    public final UdcCacheRequest request;

    public CacheRequestWrapper(UdcCacheRequest request) {
        this.request = request;
    }
}
