/*
 * Feeds each touch on the page view model to a tap detector first and, only if the detector does
 * not consume it, to the page's options presenter.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

final class RiddlerTouchListener implements TouchCallback {
    private final GestureDetector gestureDetector;
    public final RiddlerPage page;

    RiddlerTouchListener(RiddlerPage riddlerPage) {
        this.page = riddlerPage;
        this.gestureDetector = new GestureDetector(this.page.context, new RiddlerTapListener(this));
    }

    @Override
    public final boolean onTouch(ViewModel viewModel, MotionEvent motionEvent) {
        com.google.android.apps.gmm.place.riddler.viewmodel.RiddlerPageViewModel pageViewModel = (com.google.android.apps.gmm.place.riddler.viewmodel.RiddlerPageViewModel) viewModel;
        // The view model must be a RiddlerPageViewModel; any other type fails the cast.
        return this.gestureDetector.onTouchEvent(motionEvent) || this.page.getOptionsPresenter().onTouch(pageViewModel, motionEvent);
    }
}
