/*
 * Result callback for the listener call in ContextManagerClient.stop; it reads the Status field f
 * but takes no action.
 */
package com.google.android.apps.gmm.context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.aa;
import com.google.android.gms.common.api.z;

final class StatusResultCallback implements aa {
    @Override
    public final void a(z result) {
        if (((Status)result).f <= 0) {
            // The result is ignored.
        }
    }
}
