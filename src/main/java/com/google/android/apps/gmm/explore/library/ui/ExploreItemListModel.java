/*
 * Exposes a list of item models plus a separate, annotated featured item.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.libraries.curvular.di;

import java.util.List;

public abstract interface ExploreItemListModel extends di {
	List<ExploreItemModel2> getItems();

	@f.a.a_2
	ExploreItemModel2 getFeatured();
}
