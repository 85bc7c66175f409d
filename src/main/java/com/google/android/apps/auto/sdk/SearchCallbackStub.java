package com.google.android.apps.auto.sdk;

import android.os.Binder;

/** The search callbacks that the car host calls across processes; see SearchListenerAdapter. */
public abstract class SearchCallbackStub extends Binder {
    public abstract void onStart();

    public abstract void onStop();

    public abstract void onQueryChanged(String query);

    public abstract boolean onQuerySubmitted(String query);

    public abstract void onSearchItemSelected(SearchItem item);
}
