package com.google.android.apps.gmm.map.gesture;

import javax.annotation.Nullable;

/**
 * Holds the callbacks for a gesture target.
 */
public final class GestureTarget {

    /**
     * Always null, since it is final and set at declaration.
     */
    @Nullable
    public final GestureHandler2 parent = null;

    public final GestureCallbacks callbacks;

    public GestureTarget(GestureCallbacks callbacks) {
        this.callbacks = callbacks;
    }

}
