/*
 * Holds a menu label, a sort value and UE3 logging params; with no equals override, options
 * compare by identity.
 */
package com.google.android.apps.gmm.ugc.contributions.sort;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

public final class SortOption<T> {
    public final String label;
    public final T value;
    public final Ue3LoggingParams ue3Params;

    public SortOption(String str, T t, Ue3LoggingParams ue3LoggingParams) {
        this.label = str;
        this.value = t;
        this.ue3Params = ue3LoggingParams;
    }
}
