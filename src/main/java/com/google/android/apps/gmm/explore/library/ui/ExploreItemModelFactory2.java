/*
 * Builds an ExploreItemModel2 from a PageLayout, with an annotated HomeStateListener as the second
 * argument.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.maps.fuel.PageLayout;

public abstract interface ExploreItemModelFactory2 {
	public abstract ExploreItemModel2 createItem(PageLayout paramPageLayout,
			@f.a.a_2 HomeStateListener paramHomeStateListener);
}
