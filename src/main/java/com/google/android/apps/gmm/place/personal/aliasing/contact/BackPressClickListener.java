/*
 * View click handler that calls onBackPressed on the fragment's activity, which runs the same
 * handling as a system Back press.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import android.view.View;

final class BackPressClickListener implements View.OnClickListener {

    private final AliasEditFragment fragment;

    BackPressClickListener(AliasEditFragment aliasEditFragment) {
        this.fragment = aliasEditFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.activity.onBackPressed();
    }
}
