/*
 * Receives fling velocities and pixel scroll distances from sheet touch handling.
 */
package com.google.android.apps.gmm.home.views;

public interface ScrollTarget {
   void fling(float velocity);

   void scrollBy(int distance);
}
