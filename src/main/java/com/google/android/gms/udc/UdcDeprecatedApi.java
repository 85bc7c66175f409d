/*
 * Declares two deprecated operations: one fetches a UdcCacheResult for a UdcCacheRequest, and one
 * fetches a ConsentStatusResult for setting ids, a scope and an account name.
 */
package com.google.android.gms.udc;

import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.t;

public interface UdcDeprecatedApi {
    @Deprecated t<UdcCacheResult> fetchCache(p apiClient, UdcCacheRequest request);

    @Deprecated t<ConsentStatusResult> fetchConsentStatus(p apiClient, int[] settingIds, int scope, String accountName);
}
