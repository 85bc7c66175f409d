/*
 * Runs one feedback send on the connected client and then reports Status.a. If the options and
 * their n field are both set, it first hands n, the context, that context's cache directory and
 * the timeout to b_2.a. It then passes the fx.a-built options with the timeout to the bound ga
 * interface.
 */
package com.google.android.gms.feedback;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.z;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.ga;

final class j_2 extends c_2 {
    private final FeedbackOptions g;
    private final Context h;
    private final long i;

    j_2(com.google.android.gms.common.api.p apiClient, FeedbackOptions feedbackOptions, Context context, long timeout) {
        super(apiClient);
        this.g = feedbackOptions;
        this.h = context;
        this.i = timeout;
    }

    @Override
    protected final void a(com.google.android.gms.common.api.i_2 clientImpl) {
        fx client = (fx) clientImpl;
        // The negated OR is true only when g and g.n are both non-null, so a null g also takes the
        // else branch and fx.a is handed null.
        if (!(this.g == null || this.g.n == null)) {
            b_2.a(this.h, this.g.n, this.h.getCacheDir(), this.i);
            ((ga) client.v()).a(fx.a(this.g, client.a.getCacheDir()), this.i);
        } else {
            // Without cached data the options are sent without the timeout argument.
            ((ga) client.v()).a(fx.a(this.g, client.a.getCacheDir()));
        }
        a((z) Status.a);
    }
}
