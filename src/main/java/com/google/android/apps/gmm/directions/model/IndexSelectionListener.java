package com.google.android.apps.gmm.directions.model;

/** View-logic agnostic interface for callers to be notified of index selection. */
public interface IndexSelectionListener {

    /** Called when an index is selected. */
    void onIndexSelected(int index);
}
