/*
 * Click listener that ignores the clicked view and calls onBackPressed on the activity given to
 * its constructor, so that activity's own back handling runs on each click.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

final class BackButtonListener implements View.OnClickListener {

    private final BaseFragmentActivity fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.onBackPressed();
    }

    BackButtonListener(BaseFragmentActivity fragment) {
        this.fragment = fragment;
    }
}
