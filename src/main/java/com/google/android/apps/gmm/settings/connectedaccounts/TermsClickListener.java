/*
 * Opens the account's terms of service, taken from its userInfoEndpoint field, in a custom tab
 * launched from the controller's parent activity. The toolbar uses the quantum_googblue500 colour.
 * The URL is checked before the tab options are built and again before opening, and nothing opens
 * if either check stops it.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.CustomTabsRunnable;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;

final class TermsClickListener implements View.OnClickListener {
    private final ConnectedAccountItemImpl page;

    TermsClickListener(ConnectedAccountItemImpl connectedAccountItemImpl) {
        this.page = connectedAccountItemImpl;
    }

    @Override
    public final void onClick(View view) {
        ConnectedAccountItemImpl connectedAccountItemImpl = this.page;
        BaseFragmentActivity activity = connectedAccountItemImpl.controller.parentFragment;
        // userInfoEndpoint holds the terms address for this row.
        String url = connectedAccountItemImpl.account.userInfoEndpoint;
        ActivityLauncher launcher = new ActivityLauncher(activity);
        if (!bf.a(url)) {
            android.support.c.j_2 tabsBuilder = new android.support.c.j_2();
            int color = launcher.activity.getResources().getColor(R.color.quantum_googblue500);
            // Custom Tabs reads this extra as the toolbar colour.
            tabsBuilder.b.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            // The same check repeats just before opening; both must let the URL through.
            if (!bf.a(url)) {
                launcher.openUrl(new CustomTabsRunnable(launcher, tabsBuilder, url), url);
            }
        }
    }
}
