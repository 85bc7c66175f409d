/*
 * Sends the feedback options, a bundle and a timeout to the bound ga interface in one call,
 * reporting Status.a on return and b_2.b if anything throws.
 */
package com.google.android.gms.feedback;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.z;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.ga;

final class m extends c_2 {
    private final FeedbackOptions g;
    private final Bundle h;
    private final long i;

    m(com.google.android.gms.common.api.p apiClient, FeedbackOptions feedbackOptions, Bundle bundle, long timeout) {
        super(apiClient);
        this.g = feedbackOptions;
        this.h = bundle;
        this.i = timeout;
    }

    @Override
    protected final void a(com.google.android.gms.common.api.i_2 clientImpl) {
        fx client = (fx) clientImpl;
        try {
            ((ga) client.v()).a(this.g, this.h, this.i);
            a((z) Status.a);
        } catch (Exception e) {
            b(b_2.b);
        }
    }
}
