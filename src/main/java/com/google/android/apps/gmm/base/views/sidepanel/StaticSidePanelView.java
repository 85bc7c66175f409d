/*
 * A side panel card with a fixed width. It reports its first child's measured width as its offset
 * and says it is not collapsible. Listener registration is ignored, so listeners get no callbacks
 * from it.
 */
package com.google.android.apps.gmm.base.views.sidepanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.layout.LayoutCard;
import com.google.android.apps.gmm.base.layout.LayoutListener;

public class StaticSidePanelView extends FrameLayout
    implements LayoutCard
{

    public StaticSidePanelView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    public StaticSidePanelView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
    }

    @Override
    public final int getOffset() {
        // With no children the offset is 0. Using the measured width means the value is available
        // after measure, even before layout.
        if (getChildCount() != 0) {
            return getChildAt(0).getMeasuredWidth();
        } else {
            return 0;
        }
    }

    @Override
    public final void addListener(LayoutListener layoutlistener) {
    }

    @Override
    public final void removeListener(LayoutListener layoutlistener) {
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }
}
