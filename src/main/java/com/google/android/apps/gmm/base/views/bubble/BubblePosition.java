package com.google.android.apps.gmm.base.views.bubble;

/** Where a bubble stands against the point it points at: above it, below it, or on it. */
public enum BubblePosition {
  TOP,
  BOTTOM,
  NONE;
}
