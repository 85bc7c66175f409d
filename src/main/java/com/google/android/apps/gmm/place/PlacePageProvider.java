/*
 * Supplies place pages to the pager: the page count, whether a trailing loading page exists, each
 * page's place callback, and a place to register page views and listeners.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenter;

public interface PlacePageProvider {
  int getPageCount();
  ResultCallback<Place> getPage(int index);
  void setPageView(int index, PlacePageView pageView);
  void setPageLoading(int index, boolean isLoading);
  void setPageChangeListener(PlacePagePresenter placePageModel);
  boolean hasLoadingPage();
  void clearPages();
}
