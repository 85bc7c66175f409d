/*
 * Runnable that reads the toolbar configuration from a StartPageHost and, when one is present,
 * applies it back to that same host.
 */
package com.google.android.apps.gmm.startpage;

import android.view.View;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;

final class ApplyToolbarRunnable implements Runnable {
    private final StartPageHost fragment;

    ApplyToolbarRunnable(StartPageHost startPageHost) {
        this.fragment = startPageHost;
    }

    @Override
    public final void run() {
        StartPageHost startPageHost = this.fragment;
        ToolbarConfig toolbarConfig = startPageHost.getToolbarConfig();
        // A null config leaves the host's current toolbar untouched.
        if (toolbarConfig != null) {
            startPageHost.applyToolbar(toolbarConfig);
            View view = startPageHost.toolbarView;
        }
    }
}
