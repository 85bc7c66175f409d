/*
 * Builder for CloudMessagePayload that starts from the shared default instance; its
 * package-private constructor is called by operation 5 of CloudMessagePayload.a.
 */
package com.google.android.apps.gmm.cloudmessage.payload;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Protocol buffer builder for {@link com.google.android.apps.gmm.cloudmessage.payload.CloudMessagePayload}.
 */
public final class CloudMessagePayloadBuilder extends bl<CloudMessagePayload, CloudMessagePayloadBuilder>
        implements dh {
    CloudMessagePayloadBuilder() {
        super(CloudMessagePayload.DEFAULT_INSTANCE);
    }
}
