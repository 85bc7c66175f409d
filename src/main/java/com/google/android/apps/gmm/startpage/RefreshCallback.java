/*
 * Result callback that ignores the result value and asks the given StartPageRefresher to refresh,
 * which itself skips unless idle and enabled.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

public final class RefreshCallback implements ResultCallback {
    private final StartPageRefresher refresher;

    public RefreshCallback(StartPageRefresher startPageRefresher) {
        this.refresher = startPageRefresher;
    }

    @Override
    public final void onResult(Object result) {
        this.refresher.refresh();
    }
}
