/*
 * Turns a boolean from an earlier step into a future of an optional Runnable for the presenter. A
 * true input asks the presenter's settingsLoader to resolve a task and maps the Runnable it yields
 * through RunnableWrapFunction on directExecutor. A false input wraps Optional.absent() in bz and
 * never calls the settings loader.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.common.a.ao;
import com.google.common.util.a.ad;
import com.google.common.util.a.ax;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;

final class CommuteHubLoader implements ad {
    private final CommuteHubPresenter presenter;

    @Override
    public final cc a(Object input) {
        final CommuteHubPresenter commuteHubPresenter = this.presenter;
        // Unboxing a null input here would throw NullPointerException.
        Boolean bl = (Boolean) input;
        if (bl) {
            // RunnableWrapFunction receives a Runnable
            ao wrapperFunction = RunnableWrapFunction.INSTANCE;
            cc resolved = commuteHubPresenter.settingsLoader.resolveTask(null, null, null, true);
            ax directExecutor = ax.INSTANCE;
            return com.google.common.util.a.s.a(resolved, wrapperFunction, directExecutor);
        }
        return new bz(com.google.common.base.Optional.absent());
    }

    CommuteHubLoader(CommuteHubPresenter presenter) {
        this.presenter = presenter;
    }
}
