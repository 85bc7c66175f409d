/*
 * Runnable that shows a short network-error toast using the controller's context. Every RPC
 * failure path posts it, and so does the load callback's branch for an unexpected status.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.widget.Toast;

import com.google.android.apps.maps.R;

final class NetworkErrorToastRunnable implements Runnable {
    private final ReceiptProcessingPreferenceController controller;

    @Override
    public void run() {
        Context context = controller.context;
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(
                context,
                context.getString(R.string.PROBLEM_CONNECTING_TO_THE_NETWORK_TEXT),
                0)
                .show();
    }

    NetworkErrorToastRunnable(ReceiptProcessingPreferenceController controller) {
        this.controller = controller;
    }
}
