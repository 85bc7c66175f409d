/*
 * Pager adapter that builds one PlacePageView for each page of the pager's page provider, plus one
 * trailing loading page when the provider reports one. Each page view gets a fresh view model, the
 * place callback for its position and the pager's view state, and is then registered back with the
 * provider. Destroyed views lose their view model and are recycled. Positions are recomputed by
 * matching each view's place callback against the provider's pages, so views stay with their
 * places when the data is reordered.
 */
package com.google.android.apps.gmm.place;

import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.recycle.ViewRecycler;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.maps.R;

/**
 * A simple PageAdapter - this is what binds the details UI to gmm Place objects.
 * This class is responsible for ensuring that the correct model is used for any given index,
 * even when the ordering and content of the underlying data changes.
 */
final class PlacePageAdapter extends PagerAdapter {
  private final PlacePageViewPager pager;

  PlacePageAdapter(PlacePageViewPager pager) {
    this.pager = pager;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    PlacePageView pageView;
    // The loading page sits just past the last place; for example, with 3 places and a loading
    // page, position 3 is the loading view. Its view is inflated once and then reused.
    if (pager.placePagerAdapter.hasLoadingPage()
        && pager.placePagerAdapter.getPageCount() == position) {
      if (pager.contentView == null) {
        pager.contentView = pager.inflater.inflate(R.layout.search_loading_page, null);
        pager.loadingBar = (ContentLoadingProgressBar) pager.contentView.findViewById(R.id.searchloadingspinner_item);
      }
      container.addView(pager.contentView);
      return pager.contentView;
    }
    ResultCallback<Place> result = pager.placePagerAdapter.getPage(position);
    PlacePageViewModel placeViewModel = pager.pagerAdapter.createViewModel(false, false, false,
        false, true, false, false, false, false, false, null, null, pager.clickHandler);
    // The page's callback must hold a place, because the place's category is read from it.
    pageView = new PlacePageView(pager.getContext(), placeViewModel, result.get().getCategory());
    pager.placePagerAdapter.setPageChangeListener(pageView.placeModel);
    
    // Bind the page view to the place callback.
    pageView.setPlacemarkRef(result, position == pager.getCurrentPage());
    
    // Bind the view model to the layout holder.
    pageView.layoutHolder.setViewModel(placeViewModel);
    
    pageView.setViewState(pager.viewState);
    // The tag holds the page index, and the loop below may rewrite the tag of every page view to
    // its current provider index.
    pageView.setTag(position);
    pageView.setVisibility(View.VISIBLE);

    // A view that has a different parent is removed from it first, because Android throws when a
    // view that already has a parent is added.
    if (pageView.getParent() != pager) {
      if (pageView.getParent() != null) {
        ((ViewGroup) pageView.getParent()).removeView(pageView);
      }
      container.addView(pageView);
    }
    // Re-tag the contained pages with their current index in the provider.
    for (int i = 0; i < container.getChildCount(); i++) {
      if (!(container.getChildAt(i) instanceof PlacePageView)) {
        continue;
      }
      PlacePageView child = (PlacePageView) container.getChildAt(i);
      if (child == null || child.placemarkRef == null) {
        continue;
      }
      // Each page view is tagged with the first provider page holding the same place, as checked
      // by isSamePlace. A view with no match keeps its old tag.
      for (int j = 0; j < pager.placePagerAdapter.getPageCount(); j++) {
        ResultCallback<Place> callback = pager.placePagerAdapter.getPage(j);
        Place localPlace = child.placemarkRef.get();
        if (localPlace == null || !localPlace.isSamePlace(callback.get())) {
          continue;
        }
        child.setTag(j);
        break;
      }
    }
    
    // Register the page view with the provider.
    pager.placePagerAdapter.setPageView(position, pageView);
    return pageView;
  }

  @Override
  public int getCount() {
    // For example, 5 places plus a loading page gives a count of 6.
    return pager.placePagerAdapter.getPageCount() + (pager.placePagerAdapter.hasLoadingPage() ? 1 : 0);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // The view model is cleared from the layout holder before the view is removed and recycled.
    if (object instanceof PlacePageView) {
      ((PlacePageView) object).layoutHolder.setViewModel(null);
    }
    container.removeView((View) object);
    ViewRecycler.recycle((View) object);
  }

  @Override
  public int getItemPosition(Object object) {
    if (object == pager.contentView) {
      // The loading view always reports POSITION_NONE, so the pager destroys it on each data
      // change and calls instantiateItem again if it is still counted.
      return POSITION_NONE;
    }
    ResultCallback<Place> searchResult = ((PlacePageView) object).placemarkRef;
    int count = pager.placePagerAdapter.getPageCount();
    for (int index = 0; index < count; index++) {
      // Unlike the tagging in instantiateItem, this matches by callback equality rather than by
      // place. An unmatched view returns POSITION_NONE and is destroyed.
      if (pager.placePagerAdapter.getPage(index).equals(searchResult)) {
        return index;
      }
    }
    return POSITION_NONE;
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int i, Object object) {
    // The primary item may be the loading view, so currentView is not always a PlacePageView.
    pager.currentView = (View) object;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
