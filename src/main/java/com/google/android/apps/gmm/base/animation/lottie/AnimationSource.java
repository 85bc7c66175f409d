package com.google.android.apps.gmm.base.animation.lottie;

import android.content.res.Resources;

/**
 * Interface for classes that can provide animation JSON for
 * {@link LottieAnimationController}.
 */
public interface AnimationSource {

    /**
     * Indicate that asynchronous loading is requested and provide a callback to signal when it has
     * completed.
     */
    void load(Runnable callback, Resources resources);

    /** Return a potentially empty json string for the animation. */
    String getJson();

    /** Indicates whether the source has loaded. */
    boolean isLoaded();
}
