package com.google.android.apps.gmm.place.tabs.api;

import android.support.v4.app.FragmentPagerAdapter;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.api.SlidingTabModel;
import com.google.android.apps.gmm.place.api.PlacePageHost;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.detail.api.PlaceCardSource;

import java.util.List;

import javax.annotation.Nullable;

public interface TabsController extends SlidingTabModel {

  /** Selects the tab showing the given place tab. */
  void selectPlace(PlaceTab placeTab);

  /**
   * Selects the given place tab, optionally replacing its page. The new page must be of the same
   * type as that in the replaced place tab.
   */
  void selectPlaceWithDetails(PlaceTab placeTab, @Nullable PlacePageHost fragmentPlace);

  /** Returns the pager adapter, currently being used under the hood. */
  FragmentPagerAdapter getPagerAdapter();

  /** Returns the tab models. */
  List<TabModel> getTabModels();

  /** Returns the enumerated place tab that is being currently displayed. */
  PlaceTab getSelectedPlace();

  /** Returns the place model the tab contents refer to. */
  PlaceCardSource getPlaceModel();

  boolean containsPlace(PlaceTab placeTab);
}
