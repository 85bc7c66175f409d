/*
 * Completion callback handed to the map engine. When it fires, it builds a UiThreadTask from the
 * same BackgroundExecutor and submits it to that executor's thread pool, tagged for the UI thread.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.model.VoidCallback;
import com.google.android.apps.gmm.shared.tasks.BackgroundExecutor;
import com.google.android.apps.gmm.shared.tasks.UiThreadTask;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class MainThreadCallback implements VoidCallback {
    private final BackgroundExecutor settings;

    MainThreadCallback(BackgroundExecutor backgroundExecutor) {
        this.settings = backgroundExecutor;
    }

    @Override
    public final void onComplete() {
        this.settings.threadPool.execute(new UiThreadTask(this.settings), ThreadType.UI_THREAD);
    }
}
