/*
 * Carries a node list to a listener: a(Object) casts the target to m and passes the same list,
 * while a() does nothing.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.internal.bk;
import com.google.android.gms.wearable.m;

import java.util.List;

final class NodeListNotifier implements bk {
    private final List nodes;

    NodeListNotifier(final List nodes) {
        this.nodes = nodes;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void a(final Object o) {
        ((m)o).a(this.nodes);
    }
}
