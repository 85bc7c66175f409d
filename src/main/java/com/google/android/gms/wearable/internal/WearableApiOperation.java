/*
 * Base for these operations: passes o.a and the client to cr, so subclasses only supply their
 * request and failure result.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.internal.cr;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.z;
import com.google.android.gms.wearable.o;

abstract class WearableApiOperation<R extends z> extends cr<R, bv>
{
    public WearableApiOperation(final p apiClient) {
        super(o.a, apiClient);
    }
}
