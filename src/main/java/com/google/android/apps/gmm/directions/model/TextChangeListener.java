package com.google.android.apps.gmm.directions.model;

/** Listens for changes to the user querying text. */
public interface TextChangeListener {

    /** Called when the query text has changed. */
    void onQueryChanged(@f.a.a_2 String query);
}
