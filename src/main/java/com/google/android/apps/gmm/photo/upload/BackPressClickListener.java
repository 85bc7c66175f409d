/*
 * Forwards a click to the hosting activity's back handling, reading the activity from the
 * controller's fragment when the click happens.
 */
package com.google.android.apps.gmm.photo.upload;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;

final class BackPressClickListener implements View.OnClickListener {
    private final PhotoUploadController2 sheet;

    @Override
    public final void onClick(View view) {
        android.support.v4.app.s fragmentActivity = ((BaseFragment) this.sheet.fragment).activity;
        // A fragment with no activity makes the click do nothing.
        if (fragmentActivity != null) {
            fragmentActivity.onBackPressed();
        }
    }

    BackPressClickListener(PhotoUploadController2 sheet) {
        this.sheet = sheet;
    }
}
