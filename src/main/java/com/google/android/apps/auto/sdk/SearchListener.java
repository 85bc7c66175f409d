/*
 * Defines search event callbacks: the query and selection handlers must be implemented, while
 * onStart and onStop default to doing nothing.
 */
package com.google.android.apps.auto.sdk;

public abstract class SearchListener {
    public abstract void onQueryChanged(String str);

    public abstract boolean onQuerySubmitted(String str);

    public abstract void onSearchItemSelected(SearchItem searchItem);

    public void onStart() {
    }

    public void onStop() {
    }
}
