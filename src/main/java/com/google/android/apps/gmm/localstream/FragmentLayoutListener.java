/*
 * Layout change listener that reacts only when the view's height changes and stores the new height
 * on the stream controller.
 */
package com.google.android.apps.gmm.localstream;

import android.view.View;

import com.google.android.apps.gmm.localstream.cards.StreamController;
import com.google.android.libraries.curvular.CurvularViews;

final class FragmentLayoutListener implements View.OnLayoutChangeListener {
    private final LocalStreamFragment3 fragment;

    FragmentLayoutListener(LocalStreamFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Width changes and moves that keep the height are ignored; for example, top 0 and bottom
        // 600 changing to bottom 800 stores 800.
        if (oldBottom - oldTop != bottom - top) {
            LocalStreamFragment3 fragment = this.fragment;
            StreamController streamController = fragment.streamSession;
            streamController.paddingDp = bottom - top;
            // Before the fragment is initialized only paddingDp is updated; the pending refresh
            // flag and the unbind are left alone.
            if (fragment.initialized) {
                streamController.hasPendingRefresh = false;
                CurvularViews.unbind(streamController);
            }
        }
    }
}
