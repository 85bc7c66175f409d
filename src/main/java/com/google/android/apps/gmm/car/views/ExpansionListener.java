/*
 * Callback that receives the zoom widget's new expanded or collapsed state.
 */
package com.google.android.apps.gmm.car.views;

public interface ExpansionListener {
    void onExpansionChanged(boolean expanded);
}
