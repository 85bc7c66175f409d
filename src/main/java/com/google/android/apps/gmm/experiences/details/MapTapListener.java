/*
 * Handles a map tap while the details fragment is shown by clearing the host activity's fragment
 * stack, returning true only when the fragment is attached and has an activity.
 */
package com.google.android.apps.gmm.experiences.details;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.experiences.options.ExperienceSheetOption;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.OnMapTapListener;

final class MapTapListener implements OnMapTapListener {

  private final ExperienceDetailsFragment fragment;

  MapTapListener(ExperienceDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onMapTap(MapObjectHolder mapObjectHolder) {
    ExperienceDetailsFragment fragment = this.fragment;
    ExperienceSheetOption experience = fragment.experience;
    // The fragment must hold an option that came from a map click: a null option throws
    // NullPointerException and any other option throws IllegalStateException, both before the
    // stack is touched.
    if (experience == null) {
      throw new NullPointerException();
    }
    if (!experience.isFromMapClick()) {
      throw new IllegalStateException();
    }
    BaseFragmentActivity activity = fragment.activity;
    if (fragment.attached && activity != null) {
      activity.findFragmentByClass(ExperienceDetailsFragment.class);
      activity.fragmentController.host.stack.clear();
      return true;
    } else {
      return false;
    }
  }
}
