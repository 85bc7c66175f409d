/*
 * Adapts a Guava FutureCallback to an ActionListener when a listener is held: a failure calls
 * onCancelled, and a non-null success result calls onConfirmed.
 */
package com.google.android.libraries.social.sendkit.api;

import com.google.android.libraries.social.affinity.VersionHolder;
import com.google.common.util.concurrent.FutureCallback;

public final class ResultCallback implements FutureCallback {

    private final ActionListener target;

    public ResultCallback(ActionListener target) {
        this.target = null;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (target != null) {
            target.onCancelled();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast throws ClassCastException if the future succeeds with a non-null result that is
        // not a VersionHolder. A null result triggers nothing.
        if (((VersionHolder) result) != null && target != null) {
            target.onConfirmed();
        }
    }
}
