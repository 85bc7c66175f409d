/*
 * Presents a BaseFragment as a PlacesDialogHost. The host counts as active exactly while the
 * fragment's resumed flag is set, and loading-state changes are ignored.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.personalplaces.api.PlacesDialogHost;

final class PlacesDialogHostAdapter implements PlacesDialogHost {

    private final BaseFragment fragment;

    PlacesDialogHostAdapter(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final boolean isHostActive() {
        return this.fragment.resumed;
    }

    @Override
    public final void setLoading(boolean z) {
    }
}
