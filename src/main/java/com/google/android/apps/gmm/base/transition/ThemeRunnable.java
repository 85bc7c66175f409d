/*
 * Reapplies the theme from themeProvider to the activity's window, refreshes the lifecycle helper,
 * then visits every entry of ed.a.
 */
package com.google.android.apps.gmm.base.transition;

import com.google.android.libraries.curvular.bb;
import com.google.android.libraries.curvular.ed;

final class ThemeRunnable implements Runnable {
    private final BaseActivity activity;

    ThemeRunnable(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = this.activity;
        baseActivity.applyTheme(baseActivity.getWindow(), this.activity.themeProvider.a().getTheme());
        this.activity.lifecycleHelper.refresh();
        for (bb next : ed.a) {
            // next.e is created with next.i() the first time it is found null and reused on later
            // runs. next.e.a() is called on every run.
            if (next.e == null) {
                next.e = next.i();
            }
            next.e.a();
        }
    }
}
