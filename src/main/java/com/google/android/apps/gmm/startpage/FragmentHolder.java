/*
 * Holds one StartPageHost; PersonalPlacesSyncListener reads it back from its event payload.
 */
package com.google.android.apps.gmm.startpage;

final class FragmentHolder {
    public final StartPageHost fragment;

    FragmentHolder(StartPageHost startPageHost) {
        this.fragment = startPageHost;
    }
}
