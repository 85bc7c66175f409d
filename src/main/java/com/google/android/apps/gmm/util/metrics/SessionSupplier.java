/*
 * Supplier for ClearcutSession's lazily created timing task: a() starts a timer from the owning
 * session's config each time it is called.
 */
package com.google.android.apps.gmm.util.metrics;

import com.google.common.a.cu;

final class SessionSupplier implements cu {
    private final ClearcutSession session;

    SessionSupplier(ClearcutSession session) {
        this.session = session;
    }

    @Override
    public final Object a() {
        return this.session.config.startTimer();
    }
}
