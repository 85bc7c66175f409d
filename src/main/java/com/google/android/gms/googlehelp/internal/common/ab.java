/*
 * Pending call that passes its feedback options, extras, start time and help to the service's
 * five-argument a. It adds an ac callback, which hands Status.a to this call when g() arrives.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.os.Bundle;

import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.googlehelp.GoogleHelp;

final class ab extends e_2 {
    private final FeedbackOptions g;
    private final Bundle h;
    private final long i;
    private final GoogleHelp j;

    ab(com.google.android.gms.common.api.p googleHelpApiClient, FeedbackOptions feedbackOptions, Bundle extras, long startTimeNanos, GoogleHelp help) {
        super(googleHelpApiClient);
        this.g = feedbackOptions;
        this.h = extras;
        this.i = startTimeNanos;
        this.j = help;
    }

    @Override
    protected final void a(j_2 service) {
        try {
            service.a(this.g, this.h, this.i, this.j, new ac(this));
        } catch (Exception e) {
            // Any exception settles the call at once with w.a rather than leaving it pending.
            b(w.a);
        }
    }
}
