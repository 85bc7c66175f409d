package com.google.android.apps.gmm.photo.gallery.viewmodel;

import android.os.Parcelable;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.libraries.curvular.di;

import java.util.List;
import java.util.Map;

/**
 * A specification for the page environment that supports switching between multiple pages.
 * It provides a list of pages that can be selected.
 */
public interface PagerModel extends di {
  GalleryViewModel getSelectedPage();

  List<GalleryViewModel> getPages();

  void setSelectedLocation(@f.a.a_2 Place place);

  /**
   * GalleryPager passes this on to updatePosition with a zero offset.
   */
  void setSelectedIndex(int index);

  /**
   * Keys must match page keys; a page with no entry gets null.
   */
  void restoreState(Map<String, Parcelable> states);
}
