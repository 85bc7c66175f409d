/*
 * Reapplies the header fade whenever the scroll helper attaches to a view, using the same 100 and
 * 190 arguments that StartPageFragment6 passes when it first creates the view.
 */
package com.google.android.apps.gmm.startpage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.gmm.base.geocode.ScrollFadeHelper;
import com.google.android.apps.gmm.base.views.scroll.ScrollListener;

final class ScrollSetupListener implements ScrollListener {
    private final StartPageFragment6 fragment;

    ScrollSetupListener(StartPageFragment6 startPageFragment) {
        this.fragment = startPageFragment;
    }

    @Override
    public final void onAttach(Context context, View view) {
        // The attached view is cast to RecyclerView without a check, so any other view type throws
        // ClassCastException.
        ScrollFadeHelper.updateAlpha(this.fragment.viewProvider, (RecyclerView) view, 100, 190, true);
    }
}
