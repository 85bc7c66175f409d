/*
 * Sends a tap on the toolbar's navigation icon to the activity's back handling.
 */
package com.google.android.apps.gmm.traffic.incident;

import android.view.View;

final class BackButtonListener implements View.OnClickListener {
    private final IncidentToolbarProvider host;

    BackButtonListener(IncidentToolbarProvider host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // While the fragment is not resumed, the tap is ignored.
        if (this.host.fragment.resumed) {
            this.host.activity.onBackPressed();
        }
    }
}
