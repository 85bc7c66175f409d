/*
 * Given a PhotoUploadClient, asks it to create a request from the stored entry point and the
 * chain's photos and options. The photos and options are read when the function is applied, not
 * when it is built. Any other argument type throws ClassCastException.
 */
package com.google.android.apps.gmm.photo;

import com.google.clientproto.shared.data.types.EntryPoint;
import com.google.common.a.ao;

final class UploadRequestFunction implements ao {
    private final EntryPoint request;
    private final SubscriberChain uploadParams;

    UploadRequestFunction(SubscriberChain uploadParams, EntryPoint request) {
        this.uploadParams = uploadParams;
        this.request = request;
    }

    @Override
    public final Object a(Object thisArg) {
        return ((PhotoUploadClient) thisArg).createRequest(this.request, this.uploadParams.photos, this.uploadParams.options);
    }
}
