/*
 * Configures the controller's activity window. From API 21 it sets the soft-input mode, ORs bit
 * 1024 into the decor view's system-UI visibility, sets the status-bar colour from a resource and
 * adds a window flag.
 */
package com.google.android.apps.gmm.base.transition.impl;

import android.os.Build;
import android.view.Window;

import com.google.android.apps.maps.R;

final class WindowSetupTask implements Runnable {
    private final SystemBarsController controller;

    WindowSetupTask(SystemBarsController controller) {
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SystemBarsController controller = this.controller;
        Window window = controller.activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.setSoftInputMode(16);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 1024);
            window.setStatusBarColor(controller.activity.getResources().getColor(R.color.qu_status_bar_background));
            window.addFlags(Integer.MIN_VALUE);
            return;
        }
        // Below API 21 the current visibility is written back unchanged.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility());
    }
}
