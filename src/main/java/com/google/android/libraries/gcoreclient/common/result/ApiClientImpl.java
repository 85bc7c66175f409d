/*
 * Adapts client z to Disconnectable and ResultHolder. The Result is built lazily from client.a()
 * on the first getResult call and cached for later calls, while disconnect calls b() only when the
 * client is also a w.
 */
package com.google.android.libraries.gcoreclient.common.result;

import com.google.android.gms.common.api.w;
import com.google.android.gms.common.api.z;
import com.google.android.libraries.gcoreclient.common.api.Disconnectable;
import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.ResultHolder;

public class ApiClientImpl implements Disconnectable, ResultHolder {
    private final z client;
    private StatusResult result;

    public ApiClientImpl(z client) {
        this.client = client;
    }

    @Override
    public final Result getResult() {
        // Only the first call reads client.a(). Later calls return the same StatusResult object.
        if (this.result == null) {
            this.result = new StatusResult(this.client.a());
        }
        return this.result;
    }

    @Override
    public final void disconnect() {
        z zVar = this.client;
        // A client that is not a w makes disconnect a no-op.
        if (zVar instanceof w) {
            ((w) zVar).b();
        }
    }
}
