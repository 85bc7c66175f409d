package com.google.android.gms.feedback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.cr;
import com.google.android.gms.common.api.z;
import com.google.android.gms.internal.fx;

/** Base of the feedback calls: each runs on the feedback client and fails with its status. */
abstract class c_2 extends cr<Status, fx> {
    c_2(com.google.android.gms.common.api.p apiClient) {
        super(null, apiClient);
    }

    @Override
    protected final z a(Status status) {
        return status;
    }
}
