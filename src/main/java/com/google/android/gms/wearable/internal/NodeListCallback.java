/*
 * Turns a zzfs reply into a NodeListResult and delivers it to the stored callback once.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.internal.cs;
import com.google.android.gms.wearable.n;

import java.util.ArrayList;
import java.util.List;

final class NodeListCallback extends CallbackHolder<n> {

    public NodeListCallback(final cs<n> callback) {
        super(callback);
    }

    @Override
    public final void a(final zzfs nodeListParcelable) {
        // Copying into a new list means a null node list becomes empty and the result does not
        // share the parcel's list.
        final ArrayList list = new ArrayList();
        final List<zzhp> nodes = nodeListParcelable.b;
        if (nodes != null) {
            list.addAll(nodes);
        }
        // The int code becomes a Status through StatusCodes, so 4000 carries
        // TARGET_NODE_NOT_CONNECTED.
        final NodeListResult nodeListResult = new NodeListResult(StatusCodes.fromStatusCode(nodeListParcelable.a), list);
        final cs<n> callback = this.callback;
        if (callback != null) {
            callback.a(nodeListResult);
            this.callback = null;
        }
    }
}
