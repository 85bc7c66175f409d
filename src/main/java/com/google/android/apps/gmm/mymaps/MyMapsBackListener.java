/*
 * Map tap listener that hands every tap to MyMapsFragment.popMyMapsFragment and returns whether a
 * My Maps fragment was popped as the tap result.
 */
package com.google.android.apps.gmm.mymaps;

import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;

final class MyMapsBackListener implements MapTapListener {

    private final MyMapsFragment fragment;

    MyMapsBackListener(MyMapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMapTap(MapObjectHolder tapped) {
        return fragment.popMyMapsFragment();
    }

}
