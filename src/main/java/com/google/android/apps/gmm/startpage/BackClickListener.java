/*
 * Click listener that forwards a back press to the host activity of a StartPageHost, but only
 * while that host is resumed.
 */
package com.google.android.apps.gmm.startpage;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final StartPageHost fragment;

    BackClickListener(StartPageHost startPageHost) {
        this.fragment = startPageHost;
    }

    @Override
    public final void onClick(View view) {
        StartPageHost startPageHost = this.fragment;
        // Clicks that arrive while the host is not resumed are ignored.
        if (startPageHost.resumed) {
            android.support.v4.app.y yVar = startPageHost.z_3;
            android.support.v4.app.s sVar = null;
            if (yVar != null) {
                sVar = (android.support.v4.app.s) yVar.a;
            }
            sVar.onBackPressed();
        }
    }
}
