/*
 * Holds the AnalyticsLogger given to its annotated constructor in one public final field.
 */
package com.google.android.apps.gmm.offline.holder;

import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

public final class ManagerHolder {
    public final AnalyticsLogger delegate;

    @f.b.a_2
    public ManagerHolder(AnalyticsLogger delegate) {
        this.delegate = delegate;
    }
}
