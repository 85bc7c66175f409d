/*
 * Hidden and shown flags, plus an end callback, for slide-in animations.
 */
package com.google.android.apps.gmm.photo.upload;

public interface AnimationTarget extends com.google.android.libraries.curvular.di {
    Boolean isHidden();

    Boolean isShown();

    void onAnimationEnd();
}
