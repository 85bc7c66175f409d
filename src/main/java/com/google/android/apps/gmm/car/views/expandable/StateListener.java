/*
 * BaseExpandableItem calls this after each state change with the new ItemState value.
 */
package com.google.android.apps.gmm.car.views.expandable;

public interface StateListener {
    void onStateChanged(int state, boolean animate);
}
