/*
 * Turns an outcome into a state update posted on the dependencies' executor. The Throwable path
 * posts NotifyFailureRunnable; the result path casts the result to Boolean, which throws a
 * ClassCastException for any other type, and posts NotifySuccessRunnable.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.common.util.a.bj;

public final class ResultCallback implements bj {
    private final LocalStreamDeps deps;

    private final StateController state;

    public ResultCallback(LocalStreamDeps deps, StateController state) {
        this.deps = deps;
        this.state = state;
    }

    @Override
    public final void a(Throwable error) {
        this.deps.executor.execute(new NotifyFailureRunnable(this.state));
    }

    @Override
    public final void a_(Object result) {
        Boolean success = (Boolean) result;
        this.deps.executor.execute(new NotifySuccessRunnable(this.state, success));
    }
}
