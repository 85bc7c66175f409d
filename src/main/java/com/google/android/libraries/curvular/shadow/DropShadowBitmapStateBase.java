/*
 * Abstract accessors for the six inputs of a drop shadow, with DropShadowBitmapState supplying
 * their storage, equality and hashing for use as cache keys.
 */
package com.google.android.libraries.curvular.shadow;

import android.graphics.drawable.Drawable;

abstract class DropShadowBitmapStateBase {
    DropShadowBitmapStateBase() {}

    abstract Drawable.ConstantState getConstantState();

    abstract int getShadowRadiusPx();

    abstract int getShadowDxPx();

    abstract int getShadowDyPx();

    abstract int getShadowColor();

    abstract boolean isKeepOriginalSize();
}
