package com.google.android.apps.gmm.explore.visual.tabs;

import com.google.android.apps.maps.R;

/** Types of tabs available in Visual Explore 'photo' mode. */
public enum PhotoTab {
  /**
   * Declaration order does not set display order; PhotoTabProvider.getTabs lists the tabs
   * explicitly.
   */
  RECENT_PHOTOS(R.string.VISUAL_EXPLORE_LATEST_PHOTOS),
  BEST_PHOTOS(R.string.VISUAL_EXPLORE_TOP_PHOTOS),
  YOUR_PHOTOS(R.string.VISUAL_EXPLORE_YOUR_PHOTOS);

  /**
   * String resource id that getTitle resolves through Application.getString.
   */
  public final int titleResId;

  PhotoTab(int titleResId) {
    this.titleResId = titleResId;
  }
}
