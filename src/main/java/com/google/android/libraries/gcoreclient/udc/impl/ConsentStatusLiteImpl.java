/*
 * Status-only view of a consent result. It exposes just a StatusResult, built anew on each
 * getResult call, and offers no settings.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.ResultHolder;
import com.google.android.libraries.gcoreclient.common.result.StatusResult;

public final class ConsentStatusLiteImpl implements ResultHolder {
    private final com.google.android.gms.udc.g_2 udcResponse;

    public ConsentStatusLiteImpl(com.google.android.gms.udc.g_2 result) {
        this.udcResponse = result;
    }

    @Override
    public Result getResult() {
        return new StatusResult(
                udcResponse.a());
    }
}
