/*
 * Accepts a Camera.Size whose width and height form an AspectRatio equal to the stored one, as
 * AspectRatio.equals defines; filterBySize applies it.
 */
package com.google.android.apps.gmm.photo.camera;

import android.hardware.Camera;

import com.google.common.base.Predicate;

final class SizeEqualsPredicate implements Predicate {
    private final AspectRatio ratio;

    @Override
    public final boolean apply(Object obj) {
        return this.ratio.equals(new AspectRatio(((Camera.Size) obj).width, ((Camera.Size) obj).height));
    }

    SizeEqualsPredicate(AspectRatio aspectRatio) {
        this.ratio = aspectRatio;
    }
}
