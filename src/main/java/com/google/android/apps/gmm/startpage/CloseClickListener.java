/*
 * Close-button listener: once S reaches 4, it takes the fragment's host activity and, if it is a
 * BaseFragmentActivity, calls b(null, 1) on that activity's navigator's fragment manager.
 */
package com.google.android.apps.gmm.startpage;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

final class CloseClickListener implements View.OnClickListener {
    private final android.support.v4.app.k_2 fragment;

    CloseClickListener(android.support.v4.app.k_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        android.support.v4.app.k_2 fragment = this.fragment;
        if (fragment.S >= 4) {
            android.support.v4.app.y yVar = fragment.z_3;
            android.support.v4.app.s sVar = null;
            if (yVar != null) {
                sVar = (android.support.v4.app.s) yVar.a;
            }
            // A null host or any other activity type skips the call, since instanceof is false for
            // both.
            if (sVar instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) sVar).fragmentNavigator.fragmentManager.b(null, 1);
            }
        }
    }
}
