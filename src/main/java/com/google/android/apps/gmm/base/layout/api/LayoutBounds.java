/*
 * Declares read-only accessors for a layout's geometry: content, padding, margin and window
 * rectangles, touch-target rectangles, an anchor view, an orientation flag and an offset point.
 */
package com.google.android.apps.gmm.base.layout.api;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public interface LayoutBounds {
    Rect getContentBounds();

    Rect[] getTouchTargets();

    Rect getPaddingRect();

    Rect getMarginRect();

    Rect getWindowRect();

    @f.a.a_2
    View getAnchorView();

    boolean isHorizontal();

    Point getOffset();
}
