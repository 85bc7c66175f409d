/*
 * Callback contract for task lifecycle events: show, restore, finish, retry and dismiss.
 */
package com.google.android.apps.gmm.ugc.tasks.listener;

import android.os.Bundle;

import f.meta.Nullable;

public interface TaskActionListener {
    void onDismiss();

    /**
     * The bundle may be null here, unlike in onRestore.
     */
    void onShow(@Nullable Bundle bundle);

    void onFinish();

    void onRestore(Bundle bundle);

    void onRetry();
}
