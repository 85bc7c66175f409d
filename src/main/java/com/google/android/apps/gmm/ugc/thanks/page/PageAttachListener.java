/*
 * On each change reported for a view of an animated thanks page, a RecyclerView is handed the
 * page's current position through its c method, and during animation stage 1 the view is slid in
 * from the screen edge.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.ScreenWidthDimension;

final class PageAttachListener implements ViewVisibilityListener {
    private final ThanksPage page;

    PageAttachListener(ThanksPage page) {
        this.page = page;
    }

    @Override // com.google.android.libraries.curvular.ViewVisibilityListener
    public final void onViewChanged(View view, boolean hasOpened) {
        ThanksPage page = this.page;
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).c(page.currentPosition.intValue());
        }
        if (page.animationStage.intValue() == 1) {
            // Android keeps the layout direction in bits 192 of screenLayout, and the value 128
            // there means right-to-left.
            boolean isRtl = (view.getContext().getResources().getConfiguration().screenLayout & 192) == 128;
            // The view starts one screen width off to the right, or off to the left in
            // right-to-left layouts, then returns to 0 after a 500 ms delay over 500 ms.
            view.setTranslationX((new ScreenWidthDimension().getPixels(view.getContext()) * (!isRtl ? 1.0f : -1.0f)));
            view.animate().setStartDelay(500L).setDuration(500L).translationX(0.0f).start();
        }
    }
}
