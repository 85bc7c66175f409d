/*
 * Wraps a LocalStreamFragment3 reference; PersonalPlacesEventHandler reads it from its payload.
 */
package com.google.android.apps.gmm.localstream;

final class FragmentHolder {
    public final LocalStreamFragment3 fragment;

    FragmentHolder(LocalStreamFragment3 fragment) {
        this.fragment = fragment;
    }
}
