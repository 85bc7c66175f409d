/*
 * Converts a z result by casting it to f_2 and returning its b(); a result that is not an f_2
 * throws ClassCastException.
 */
package com.google.android.gms.udc;

import com.google.android.gms.common.api.z;
import com.google.android.gms.common.internal.ao;

public final class w
        implements ao {

    @Override
    public final Object a(z result) {
        return ((f_2) result).b();
    }
}
