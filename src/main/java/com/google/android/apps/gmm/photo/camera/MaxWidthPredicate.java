/*
 * Accepts a Camera.Size only when its width is at most maxWidth, bound included; configurePreview
 * applies it to capture sizes.
 */
package com.google.android.apps.gmm.photo.camera;

import android.hardware.Camera;

import com.google.common.base.Predicate;

final class MaxWidthPredicate implements Predicate {
    private final int maxWidth;

    @Override
    public final boolean apply(Object obj) {
        return ((Camera.Size) obj).width <= this.maxWidth;
    }

    MaxWidthPredicate(int i) {
        this.maxWidth = 1920;
    }
}
