/*
 * Builder for AppIntegrationRequest that starts from the shared default instance; the constructor
 * is package-private, so only this package creates it.
 */
package com.google.android.libraries.assistant.appintegration.core.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AppIntegrationRequestBuilder extends bl<AppIntegrationRequest, AppIntegrationRequestBuilder> implements dh
{
    AppIntegrationRequestBuilder()
    {
        super(AppIntegrationRequest.DEFAULT_INSTANCE);
    }
}
