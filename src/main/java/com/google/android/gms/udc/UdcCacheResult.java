/*
 * Result type that exposes the UdcCacheResponse of a cache fetch.
 */
package com.google.android.gms.udc;

import com.google.android.gms.common.api.z;

public interface UdcCacheResult extends z {
    UdcCacheResponse getCacheResponse();
}
