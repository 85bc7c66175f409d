/*
 * Holds one LocationHistoryFragment so a bus handler can reach that fragment and flag it for
 * refresh.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory;

final class FragmentBusListener {
    public final LocationHistoryFragment fragment;

    FragmentBusListener(LocationHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
