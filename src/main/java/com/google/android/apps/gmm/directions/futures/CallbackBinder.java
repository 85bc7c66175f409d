/*
 * Built from a cg and a ResponseCache; keeps no fields and has no methods.
 */
package com.google.android.apps.gmm.directions.futures;

import com.google.common.util.a.cg;

public final class CallbackBinder {
    public CallbackBinder(cg executorService, ResponseCache responseCache) {
    }
}
