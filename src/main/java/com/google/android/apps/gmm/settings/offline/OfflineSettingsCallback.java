/*
 * Handles a future whose value is cast to LocationStore. The success path goes further only when
 * the store reports a non-null database file, and failures are dropped.
 */
package com.google.android.apps.gmm.settings.offline;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.storage.api.LocationStore;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.Executor;

final class OfflineSettingsCallback implements FutureCallback<Object> {
    private final OfflineDebugModel settings;

    OfflineSettingsCallback(OfflineDebugModel settings) {
        this.settings = settings;
    }

    @Override
    public final void onSuccess(Object param) {
        // A value that is not a LocationStore throws ClassCastException here.
        if (((LocationStore) param).getDatabaseFile() != null) {
            OfflineDebugModel model = this.settings;
            BaseFragmentActivity fragment = model.fragment;
            Executor executor = model.executor;
        }
    }

    /**
     * Failures are ignored and leave the model untouched.
     */
    @Override
    public final void onFailure(Throwable throwable) {
    }
}
