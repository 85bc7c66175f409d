package com.google.android.apps.gmm.base.animation.lottie;

/** An image that a card shows, still or animated. */
public interface ImageSpec {}
