/*
 * Asynchronous function that adapts ConnectFutures.connectAndChain. Each call casts its input to
 * ResultHolder and passes it on together with the stored client, the closer and the fallback flag.
 */
package com.google.android.libraries.gcoreclient.futures;

import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.ResultHolder;
import com.google.common.util.a.ae;
import com.google.common.util.a.aj;
import com.google.common.util.a.am;

public final class ConnectFunction implements aj {
    private final ApiClient client;
    private final boolean fallback;

    public ConnectFunction(boolean fallback, ApiClient apiClient) {
        // The argument is not used; the flag is always false.
        this.fallback = false;
        this.client = apiClient;
    }

    @Override
    public final ae a(am closer, Object input) {
        // An input that is not a ResultHolder throws ClassCastException here. Because fallback is
        // false, the Disconnectable check in connectAndChain picks the branch.
        return ConnectFutures.connectAndChain(this.fallback, this.client, closer, (ResultHolder) input);
    }
}
