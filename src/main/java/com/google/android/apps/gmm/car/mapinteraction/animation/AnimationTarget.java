/*
 * Interface with no members; ZoomAnimator types its owner field with it.
 */
package com.google.android.apps.gmm.car.mapinteraction.animation;

public interface AnimationTarget {}
