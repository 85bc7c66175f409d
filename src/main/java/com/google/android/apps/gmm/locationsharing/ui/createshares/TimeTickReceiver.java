/*
 * Responds to the system time-tick broadcast, sent once a minute, by passing the fragment's
 * current view model to ed.a. Broadcasts with any other action are ignored.
 */
package com.google.android.apps.gmm.locationsharing.ui.createshares;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ed;

final class TimeTickReceiver extends BroadcastReceiver {
    private final CreateSharesFragment fragment;

    TimeTickReceiver(CreateSharesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.intent.action.TIME_TICK".equals(intent.getAction())) {
            CreateSharesFragment createSharesFragment = this.fragment;
            az layoutBinder = createSharesFragment.layoutBinder;
            // The view model is looked up on every tick. A tick arriving while the fragment's view
            // model is null throws.
            CreateSharesViewModel createSharesViewModel = createSharesFragment.viewModel;
            if (createSharesViewModel == null) {
                throw new NullPointerException();
            }
            // The cast requires the runtime view-model object to also implement di, or a
            // ClassCastException follows.
            ed.a((di) createSharesViewModel);
        }
    }
}
