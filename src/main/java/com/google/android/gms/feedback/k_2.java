/*
 * Sends the fx.a-built options through the bound ga interface's b method, then reports Status.a;
 * unlike l and m, nothing here catches an exception from the call.
 */
package com.google.android.gms.feedback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.z;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.ga;

final class k_2 extends c_2 {
    private final FeedbackOptions g;

    k_2(com.google.android.gms.common.api.p apiClient, FeedbackOptions feedbackOptions) {
        super(apiClient);
        this.g = feedbackOptions;
    }

    @Override
    protected final void a(com.google.android.gms.common.api.i_2 clientImpl) {
        fx client = (fx) clientImpl;
        ((ga) client.v()).b(fx.a(this.g, client.a.getCacheDir()));
        a((z) Status.a);
    }
}
