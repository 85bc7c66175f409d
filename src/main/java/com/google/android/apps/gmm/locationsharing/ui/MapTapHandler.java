/*
 * Map tap listener that, while the presenter's fragment is attached, clears the map selection and
 * returns true to mark the tap as handled. When the fragment is missing or detached, it returns
 * false.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;

final class MapTapHandler implements MapTapListener {

    MapTapHandler(LocationSharingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onMapTap(MapObjectHolder mapObjectHolder) {
        LocationSharingPresenter p = presenter;

        BaseFragment f = p.fragment;
        if (f != null && f.attached) {
            p.mapHolder.mapPane.mapState.mapController.clearSelection();
            return true;
        }

        return false;
    }

    private final LocationSharingPresenter presenter;
}
