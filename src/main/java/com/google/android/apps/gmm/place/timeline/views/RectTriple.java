/*
 * Abstract group of rectangles for a dot and two text lines, implemented by TripleRect.
 */
package com.google.android.apps.gmm.place.timeline.views;

import android.graphics.Rect;

abstract class RectTriple {
    abstract Rect dotRect();

    abstract Rect firstLineRect();

    abstract Rect secondLineRect();
}
