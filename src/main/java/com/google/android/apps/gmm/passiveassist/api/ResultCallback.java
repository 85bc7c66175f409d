/*
 * Callback receiving two long values, a ChartState and a boolean flag in one onResult call.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.android.apps.gmm.shared.net.v2.core.ChartState;

public interface ResultCallback {
    void onResult(long first, ChartState chartState, long second, boolean flag);
}
