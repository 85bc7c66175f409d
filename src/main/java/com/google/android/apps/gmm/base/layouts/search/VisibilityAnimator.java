/*
 * On each visibility change, slides the view keyed by wideLayoutKey vertically over 500ms. It
 * moves the view back to 0 when visible, or up by the style config's pixel offset plus 48dp when
 * not. VisibilityAnimatorListener then updates the changed view's visibility at the start and end
 * of the slide.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.base.style.Interpolators;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AbstractFloatSpec;

final class VisibilityAnimator implements ViewVisibilityListener {
    @Override
    public final void onViewChanged(View v, boolean masterFlag) {
        float f;
        if (!this.visible) {
            Context context = v.getContext();
            AbstractFloatSpec abstractFloatSpec = this.layoutState;
            // A null style config counts as a zero offset; at density 2.0 with a 20px offset, the
            // target is -(20 + 96) = -116px.
            Integer offset = abstractFloatSpec != null ? (int) abstractFloatSpec.getPixels(context) : 0;
            int round = Math.round(context.getResources().getDisplayMetrics().density * 48.0F);
            f = -(offset.intValue() + round);
        } else {
            f = 0.0F;
        }
        CurvularViews.findView(v, SearchLayoutSelector.wideLayoutKey).animate().translationY(f).setInterpolator(Interpolators.STANDARD_INTERPOLATOR).setDuration(500L).setListener(new VisibilityAnimatorListener(this, v)).start();
    }

    public final boolean visible;
    private final AppStyleConfig layoutState;

    VisibilityAnimator(boolean visible, AppStyleConfig layoutState) {
        this.visible = visible;
        this.layoutState = layoutState;
    }
}
