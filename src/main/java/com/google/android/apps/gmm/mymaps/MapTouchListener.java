/*
 * Map tap listener for MyMapsPlaceFragment: a tap is consumed only while the fragment is resumed
 * and attached to an activity, and then it calls into the activity's fragment host; otherwise the
 * tap is reported as unhandled.
 */
package com.google.android.apps.gmm.mymaps;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;

final class MapTouchListener implements MapTapListener {
  private final MyMapsPlaceFragment fragment;

  MapTouchListener(MyMapsPlaceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onMapTap(MapObjectHolder mapObject) {
    BaseFragment fragment = this.fragment;
    FragmentActivity hostActivity = fragment.activity;
    boolean handled;
    if (fragment.resumed && hostActivity != null) {
      hostActivity.mFragments.mHost.c.d();
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
