package com.google.android.libraries.material.progress;

/** The size, half stroke width and inset of a progress ring, in pixels. */
final class ProgressSpec {
    int size;
    int strokeWidth;
    int inset;

    ProgressSpec(int size, int strokeWidth, int inset) {
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.inset = inset;
    }

    ProgressSpec(ProgressSpec other) {
        this(other.size, other.strokeWidth, other.inset);
    }
}
