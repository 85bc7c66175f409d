/*
 * Handles the end of a place header animation. When the animation ends, it runs and clears the
 * presenter's one-shot pending action. Then, if the sheet is neither hidden nor collapsed, it
 * looks up the score view inside the view animator and asks the personal score controller to show
 * its card for the current place. Start and repeat events do nothing.
 */
package com.google.android.apps.gmm.place.header.card;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ViewAnimator;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinder;

public final class PlaceHeaderAnimationListener implements Animation.AnimationListener {
    private final PlaceHeaderPresenter presenter;
    private final ViewAnimator animator;

    public PlaceHeaderAnimationListener(PlaceHeaderPresenter presenter, ViewAnimator animator) {
        this.presenter = presenter;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        PlaceHeaderPresenter presenter = this.presenter;
        Runnable action = presenter.pendingAnimationAction;
        // Callers must set pendingAnimationAction before the animation ends, because a null action
        // throws NullPointerException here.
        if (action == null) {
            throw new NullPointerException();
        }
        if (action != null) {
            action.run();
            // Clearing the action after running it keeps it one-shot, so a later animation end
            // does not replay it.
            presenter.pendingAnimationAction = null;
        }
        PlaceHeaderPresenter current = this.presenter;
        ViewAnimator viewAnimator = animator;
        com.google.android.apps.gmm.base.views.sheet.SheetState state = current.sheetState;
        // This is the same test as PlaceHeaderPresenter.isExpanded, so a HIDDEN or COLLAPSED sheet
        // skips the score card.
        if (Boolean.valueOf(state != com.google.android.apps.gmm.base.views.sheet.SheetState.HIDDEN
                ? state != com.google.android.apps.gmm.base.views.sheet.SheetState.COLLAPSED : false)) {
            ViewBinder binder = current.viewBinder;
            View view = CurvularViews.findView(viewAnimator,
                    com.google.android.apps.gmm.place.layout.common.StyleKeys.SCORE_VIEW, View.class);
            // The score view may be missing from the animator's hierarchy, and then no card is
            // shown.
            if (view != null) {
                current.personalScoreController.a().showCard(view, current.place, false);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {}
}
