package com.google.android.apps.gmm.directions.loader;

import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;

/**
 * Holds a {@link RecyclerView} together with a {@link Parcelable} state.
 */
final class DataProvider {
    /** A state of the {@link android.support.v7.widget.RecyclerView}. */
    public Parcelable parcelableState;

    /** The RecyclerView. */
    public RecyclerView recyclerView;

    /** Constructor. Initializes {@link #recyclerView}. */
    DataProvider(RecyclerView recyclerView) {
        // parcelableState is not set here and stays null until a caller assigns it, so readers
        // must expect null before the first save.
        this.recyclerView = recyclerView;
    }
}
