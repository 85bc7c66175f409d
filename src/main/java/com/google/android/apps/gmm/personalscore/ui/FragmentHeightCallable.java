/*
 * Gives the scroll view, set up in setupScrollView, the card's height. It finds the view for
 * createCardSpec under rootView and returns that view's height, or 0 when no view is found.
 */
package com.google.android.apps.gmm.personalscore.ui;

import android.view.View;

import com.google.android.libraries.curvular.CurvularViews;

import java.util.concurrent.Callable;

final class FragmentHeightCallable implements Callable {
    private final PersonalScoreFragment fragment;

    FragmentHeightCallable(PersonalScoreFragment personalScoreFragment) {
        this.fragment = personalScoreFragment;
    }

    @Override
    public final Object call() {
        PersonalScoreFragment personalScoreFragment = this.fragment;
        View findView = CurvularViews.findView(personalScoreFragment.rootView, personalScoreFragment.createCardSpec());
        if (findView != null) {
            return Integer.valueOf(findView.getHeight());
        }
        return Integer.valueOf(0);
    }
}
