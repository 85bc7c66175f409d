/*
 * Click listener that acts only while the fragment reports itself locked, then calls through the
 * activity's nested fields; on an unlocked fragment a click does nothing.
 */
package com.google.android.apps.gmm.directions.menu;

import android.support.v4.app.s;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.Lockable;

final class RoutePreviewClickListener implements View.OnClickListener {
    private final Lockable fragment;
    private final s activity;

    RoutePreviewClickListener(Lockable fragment, s activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.isLocked()) {
            this.activity.a.a.c.d();
        }
    }
}
