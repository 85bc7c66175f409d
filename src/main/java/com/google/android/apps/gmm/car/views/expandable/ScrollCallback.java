/*
 * Asked by the animation controller and its end listeners to scroll to an adapter position.
 */
package com.google.android.apps.gmm.car.views.expandable;

public interface ScrollCallback {
    void scrollToPosition(int position);
}
