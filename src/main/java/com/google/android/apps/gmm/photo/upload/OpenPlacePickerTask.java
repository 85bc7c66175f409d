/*
 * Builds a PlacePickerFragment whose argument bundle carries the given location under the key
 * "ll", then asks the upload fragment to show it.
 */
package com.google.android.apps.gmm.photo.upload;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.api.NavigableFragment;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.ugc.placepicker.PlacePickerFragment;

final class OpenPlacePickerTask implements Runnable {
    private final PhotoUploadFragment fragment;
    private final LatLng2 location;

    @Override
    public final void run() {
        PhotoUploadFragment photoUploadFragment = this.fragment;
        LatLng2 latLng = this.location;

        PlacePickerFragment ret = new PlacePickerFragment();
        Bundle args = new Bundle();
        // putSerializable compiles only because LatLng2 is Serializable.
        args.putSerializable("ll", latLng);
        // The arguments are attached before showFragment, so the picker has them when it is shown.
        ret.setArguments(args);
        // The cast to NavigableFragment is what showFragment accepts.
        photoUploadFragment.showFragment((NavigableFragment) ret);
    }

    OpenPlacePickerTask(PhotoUploadFragment fragment, LatLng2 location) {
        this.fragment = fragment;
        this.location = location;
    }
}
