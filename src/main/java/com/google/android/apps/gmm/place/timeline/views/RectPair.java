/*
 * Abstract pair of rectangles; DoubleRect implements it with value equality.
 */
package com.google.android.apps.gmm.place.timeline.views;

import android.graphics.Rect;

abstract class RectPair {
    abstract Rect first();

    abstract Rect second();
}
