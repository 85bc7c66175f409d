/*
 * Pairs a sent availability request with its handle, so a newer request can cancel it and
 * onResponse can reject answers to older ones.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.shared.net.v2.api.RequestHandle;
import com.google.au.proto.LocationRequest2;

final class PendingRequest {
    public final LocationRequest2 request;
    public final RequestHandle handle;

    PendingRequest(LocationRequest2 request, RequestHandle handle) {
        this.request = request;
        this.handle = handle;
    }
}
