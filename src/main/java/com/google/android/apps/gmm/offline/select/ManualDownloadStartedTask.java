/*
 * Runs on the controller's executor when the offline manager reports a download start. For an
 * active fragment it shows a download-started snackbar, passes the controller's fragment to
 * FragmentStack.popTopFragment and clears downloadStarted; an inactive fragment is left untouched,
 * so the flag stays set.
 */
package com.google.android.apps.gmm.offline.select;

import android.support.design.widget.Snackbar;
import android.view.InflateException;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.maps.R;

final class ManualDownloadStartedTask implements Runnable {

    private final DownloadListener listener;

    ManualDownloadStartedTask(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        DownloadListener listener = this.listener;
        OfflineSelectionController controller = listener.controller;
        if (controller.fragment.active) {
            // An InflateException from the snackbar is swallowed so the pop and the flag reset
            // still happen.
            try {
                View contentView = controller.activity.findViewById(android.R.id.content);
                Snackbar snackbar = Snackbar.make(contentView, R.string.OFFLINE_MANUAL_DOWNLOAD_STARTED_SNACKBAR, 0);
                snackbar.show();

            } catch (InflateException ignore) {
            }
            controller = listener.controller;
            FragmentStack fragmentStack = controller.fragmentHelper;
            BaseFragment fragment = controller.fragment;
            FragmentStack.popTopFragment(fragment);
            controller = listener.controller;
            controller.downloadStarted = false;
        }
    }
}
