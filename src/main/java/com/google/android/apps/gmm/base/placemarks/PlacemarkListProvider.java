/*
 * Cacheable source that hands out a PlacemarkList and a PlacemarkFilter.
 */
package com.google.android.apps.gmm.base.placemarks;

import com.google.android.apps.gmm.shared.cache.Cacheable;

/**
 * Provider for a PlacemarkList.
 */
public interface PlacemarkListProvider extends Cacheable {
	public PlacemarkList getPlacemarkList();
	
	@f.a.a_2 public PlacemarkFilter getFilter();
}
