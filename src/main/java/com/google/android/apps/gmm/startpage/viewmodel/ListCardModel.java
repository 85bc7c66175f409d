package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

/**
 * A model interface for a list of items.
 */
public interface ListCardModel extends di {

	/**
	 * The individual items of the list.
	 */
	List<ExtendedItem> getItems();

	/**
	 * The title of the list.
	 */
	CharSequence  getTitle();

	/**
	 * The action to perform when the title row is tapped.
	 */
	dk getAction();

	/**
	 * A hint for whether this card should display in a collapsed state.
	 */
	Boolean isCollapsed();
}
