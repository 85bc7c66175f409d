/*
 * Pairs a bi of candidate ExternalIntentSource values with an IntentHandlerFactory fallback,
 * storing both in final fields exactly as given, without checks.
 */
package com.google.android.apps.gmm.externalintent;

import com.google.common.a.bi;

public final class ExternalIntentRequest {
    public final IntentHandlerFactory fallback;
    public final bi<ExternalIntentSource> candidates;

    public ExternalIntentRequest(bi<ExternalIntentSource> candidates, IntentHandlerFactory fallback) {
        super();
        this.candidates = candidates;
        this.fallback = fallback;
    }
}
