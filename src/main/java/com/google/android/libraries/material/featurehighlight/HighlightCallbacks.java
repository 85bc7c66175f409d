/*
 * No-op base for the four highlight events; subclasses such as HighlightAnimationController
 * override only the ones they need.
 */
package com.google.android.libraries.material.featurehighlight;

public class HighlightCallbacks {
    public void onTargetClicked() {
    }

    public void onOutsideTapped() {
    }

    public void onScrollStarted() {
    }

    public void onDismissRequested() {
    }
}
