/*
 * Runs a consent-status request in three steps. The gcore ApiClient is converted to the underlying
 * client, and the request is taken from the options wrapper. The returned PendingResult is then
 * wrapped with a converter that turns raw results into ConsentStatusImpl objects. That converter
 * is created once in the static initializer and shared by every instance.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.ConnectionHandle;
import com.google.android.libraries.gcoreclient.common.api.result.ApiClientConverter;
import com.google.android.libraries.gcoreclient.common.api.result.PendingConnectionHandle;
import com.google.android.libraries.gcoreclient.common.result.ResultConverter;
import com.google.android.libraries.gcoreclient.udc.ConsentApi;
import com.google.android.libraries.gcoreclient.udc.ConsentRequestOptions;
import com.google.android.libraries.gcoreclient.udc.ConsentStatus;

class ConsentApiImpl implements ConsentApi {
    /**
     * Per-instance converter from the gcore client to the underlying client.
     */
    private final ApiClientConverter clientConverter = new ApiClientConverter();
    private static final ResultConverter<ConsentStatus, com.google.android.gms.udc.f_2> consentStatusConverter;

    static {
        new CacheResponseConverter();
        new ConsentStatusLiteConverter();
        // Only this converter is kept; it is shared across all instances.
        consentStatusConverter = new ConsentStatusConverter();
    }

    @Override
    public ConnectionHandle<ConsentStatus> getConsentStatus(
            ApiClient apiClient, ConsentRequestOptions options) {
        // The options must be a CacheRequestWrapper; any other object fails the cast with
        // ClassCastException.
        PendingResult statusPendingResult =
                com.google.android.gms.udc.c_2.b.a(
                        clientConverter.convert(apiClient),
                        ((CacheRequestWrapper) (Object) options).request);
        return new PendingConnectionHandle<>(statusPendingResult, consentStatusConverter);
    }
}
