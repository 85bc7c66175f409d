/*
 * Injected bundle of a FragmentActivity, a BaseFragmentActivity and a FragmentStack, exposed as
 * public final fields; the constructor only assigns them, with no checks.
 */
package com.google.android.apps.gmm.review.compose;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;

import javax.inject.Inject;

public final class ReviewEntryParams {
    public final BaseFragmentActivity fragment;
    public final FragmentStack fragmentArgs;
    public final FragmentActivity fragmentManager;

    @Inject
    public ReviewEntryParams(FragmentActivity fragmentManager2, BaseFragmentActivity fragment2, FragmentStack fragmentArgs2) {
        this.fragment = fragment2;
        this.fragmentArgs = fragmentArgs2;
        this.fragmentManager = fragmentManager2;
    }
}
