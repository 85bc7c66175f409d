/*
 * Requests the node list through the client, passing this operation as the callback that
 * NodeListCallback fills; on failure it yields a NodeListResult with the given status and an empty
 * list.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.z;

import java.util.ArrayList;

final class GetConnectedNodesOperation extends WearableApiOperation {
    GetConnectedNodesOperation(final p apiClient) {
        super(apiClient);
    }

    @Override
    protected final void a(final i_2 client) {
        ((at)((bv)client).v()).a(new NodeListCallback(this));
    }

    @Override
    protected final z a(final Status status) {
        return new NodeListResult(status, new ArrayList());
    }
}
