package com.google.android.apps.gmm.photo.gallery.viewmodel;

import android.support.v4.view.au;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.api.SlidingTabModel;

import java.util.List;

/**
 * A specification for the page environment that supports viewing multiple pages within a tab
 * container.
 */
public interface TabbedPagerModel extends SlidingTabModel, PagerModel {
	public List<GalleryViewModel> getPageModels();

	/**
	 * GalleryPager returns true only with more than one page.
	 */
	public Boolean hasMultiplePages();

	public List<ItemModel> getTabs();

	/**
	 * GalleryPager passes these page events on to the sliding tab's listener.
	 */
	public au getPageChangeListener2();

	public Boolean isActive();
}
