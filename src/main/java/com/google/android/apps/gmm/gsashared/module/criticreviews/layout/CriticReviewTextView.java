/*
 * A TextView that limits its line count to the number of whole lines that fit its height,
 * recomputing the limit on the first draw after each size change.
 */
package com.google.android.apps.gmm.gsashared.module.criticreviews.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class CriticReviewTextView extends TextView {
    private boolean maxLinesSet;

    public CriticReviewTextView(final Context context, final AttributeSet set) {
        super(context, set);
    }

    @Override
    protected final void onDraw(final Canvas canvas) {
        if (!this.maxLinesSet) {
            // Integer division drops a partial line: a height of 100 with a line height of 30
            // gives 3 max lines.
            this.setMaxLines(this.getHeight() / this.getLineHeight());
            this.maxLinesSet = true;
        }
        super.onDraw(canvas);
    }

    @Override
    protected final void onSizeChanged(final int n, final int n2, final int n3, final int n4) {
        super.onSizeChanged(n, n2, n3, n4);
        // Clearing the flag makes the next onDraw recompute the max lines for the new height.
        this.maxLinesSet = false;
    }
}
