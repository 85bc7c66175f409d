/*
 * Pairs a target view with its bounds inside the overlay; the bounds stay null until
 * BaseTutorialView.onLayout computes them.
 */
package com.google.android.apps.gmm.tutorial.view;

import android.graphics.Rect;
import android.view.View;

public final class HighlightTarget {
    public View view;

    @f.a.a_2
    public Rect bounds;

    private HighlightTarget() {
    }

    public HighlightTarget(View view) {
        this.view = view;
        this.bounds = null;
    }
}
