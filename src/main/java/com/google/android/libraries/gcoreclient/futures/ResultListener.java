/*
 * Result callback that settles the shared future from a ResultHolder. A timeout throws an
 * AssertionError, a success passes the holder to the future's b method, and a failure passes a
 * ResultException instead. After a failure, or after a success that b rejects by returning false,
 * a Disconnectable holder is disconnected.
 */
package com.google.android.libraries.gcoreclient.futures;

import com.google.android.libraries.gcoreclient.common.api.Disconnectable;
import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.ResultCallback;
import com.google.android.libraries.gcoreclient.common.api.ResultHolder;
import com.google.common.util.a.cx;
import com.google.common.util.a.d_2;

final class ResultListener implements ResultCallback {
    private final cx future;

    ResultListener(cx future) {
        this.future = future;
    }

    @Override
    public final void onResult(ResultHolder resultHolder) {
        d_2 target = this.future;
        Result result = resultHolder.getResult();
        // Timeout is checked first and throws without touching the future. Code 14 is never a
        // success anyway, since success needs a code of zero or less.
        if (result.isTimeout()) {
            String valueOf = String.valueOf(resultHolder);
            // 47 is the length of the fixed prefix, so the builder is presized to fit prefix plus
            // holder text.
            throw new AssertionError(new StringBuilder(String.valueOf(valueOf).length() + 47).append("We never use the blocking API for these calls: ").append(valueOf).toString());
        } else if (result.isSuccess()) {
            // When b returns true, the method returns without disconnecting, so whatever receives
            // the holder must disconnect it, as ClientCloser does.
            if (!target.b(resultHolder)) {
                if (resultHolder instanceof Disconnectable) {
                    ((Disconnectable) resultHolder).disconnect();
                }
            } else {
                return;
            }
        } else {
            // The error is set first and the holder is disconnected after, whatever b returns.
            target.b(new ResultException(result));
            if (resultHolder instanceof Disconnectable) {
                ((Disconnectable) resultHolder).disconnect();
            }
        }
    }
}
