/*
 * Pairs a Status with a node list and returns each as given, without copying.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.k_2;
import com.google.android.gms.wearable.n;

import java.util.List;

public final class NodeListResult implements n {
    private final Status status;
    /**
     * GetConnectedNodesOperation passes an empty list here; NodeListCallback passes a copy it
     * owns.
     */
    private final List<k_2> nodes;

    public NodeListResult(final Status status, final List<k_2> nodes) {
        this.status = status;
        this.nodes = nodes;
    }

    @Override
    public final Status a() {
        return this.status;
    }

    @Override
    public final List<k_2> b() {
        return this.nodes;
    }
}
