/*
 * Bridges SearchCallbackStub callbacks to an optional SearchListener held in the listener field.
 * Each method forwards its argument unchanged. While no listener is set, events are dropped and
 * onQuerySubmitted returns false.
 */
package com.google.android.apps.auto.sdk;

public final class SearchListenerAdapter extends SearchCallbackStub {
    public SearchListener listener;

    @Override
    public final void onStart() {
        // The field is read once into a local, so the null check and the call both use the same
        // listener even if the field is reassigned in between.
        SearchListener searchListener = this.listener;
        if (searchListener != null) {
            searchListener.onStart();
        }
    }

    @Override
    public final void onStop() {
        SearchListener searchListener = this.listener;
        if (searchListener != null) {
            searchListener.onStop();
        }
    }

    @Override
    public final void onQueryChanged(String str) {
        SearchListener searchListener = this.listener;
        if (searchListener != null) {
            searchListener.onQueryChanged(str);
        }
    }

    @Override
    public final boolean onQuerySubmitted(String str) {
        SearchListener searchListener = this.listener;
        if (searchListener != null) {
            return searchListener.onQuerySubmitted(str);
        }
        return false;
    }

    @Override
    public final void onSearchItemSelected(SearchItem searchItem) {
        SearchListener searchListener = this.listener;
        if (searchListener != null) {
            searchListener.onSearchItemSelected(searchItem);
        }
    }
}
