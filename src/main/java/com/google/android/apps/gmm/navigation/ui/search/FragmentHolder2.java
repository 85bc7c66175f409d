/*
 * Holds the fragment whose bottom sheet SearchStoppedEventHandler closes.
 */
package com.google.android.apps.gmm.navigation.ui.search;

final class FragmentHolder2 {
    public final AppModule fragment;

    FragmentHolder2(AppModule fragment) {
        this.fragment = fragment;
    }
}
