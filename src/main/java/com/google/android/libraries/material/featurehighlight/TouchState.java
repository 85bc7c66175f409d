package com.google.android.libraries.material.featurehighlight;

/**
 * The part of a feature highlight that touch exploration is on: 1 the card, 2 the target, 3 the
 * area outside the circle that dismisses, -1 none.
 */
public final class TouchState {
    public int state = -1;
}
