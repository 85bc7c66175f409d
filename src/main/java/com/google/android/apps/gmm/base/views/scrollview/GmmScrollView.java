/*
 * A ScrollView that tells an optional listener about every scroll position change, after the base
 * class has handled the change.
 */
package com.google.android.apps.gmm.base.views.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import javax.annotation.Nullable;

public class GmmScrollView extends ScrollView
{

    public GmmScrollView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    public GmmScrollView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
    }

    @Override
    protected final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (scrollListener != null) {
            scrollListener.onScroll();
        }
    }

    /**
     * Null by default and assigned directly by the owner; while it is null, scroll changes are not
     * reported.
     */
    @Nullable
    public ScrollListener scrollListener = null;
}
