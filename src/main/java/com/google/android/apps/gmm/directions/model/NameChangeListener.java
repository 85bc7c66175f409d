package com.google.android.apps.gmm.directions.model;

/** Listens for changes to a name. */
public interface NameChangeListener {

    /**
     * Single-method interface, so a lambda or method reference can implement it.
     */
    void onNameChanged(@f.a.a_2 String s);
}
