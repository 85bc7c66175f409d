/*
 * Accepts a Camera.Size when its width is at least minWidth; chooseBestSize applies it when
 * looking for preview sizes wide enough for the view.
 */
package com.google.android.apps.gmm.photo.camera;

import android.hardware.Camera;

import com.google.common.base.Predicate;

final class MinWidthPredicate implements Predicate {
    private final int minWidth;

    @Override
    public final boolean apply(Object obj) {
        return ((Camera.Size) obj).width >= this.minWidth;
    }

    MinWidthPredicate(int i) {
        this.minWidth = i;
    }
}
