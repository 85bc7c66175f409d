package com.google.android.apps.gmm.directions.model;

/** Listener for a user selecting associated tab. */
public interface TabSelectionListener {

    /** Called when associated tab is selected. */
    void onTabSelected(int resourceId, @f.a.a_2 String label);
}
