/*
 * Expandable model with an expanded flag, a summary string and a list of TitledItem sub-items;
 * ActionModel can return one.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.libraries.curvular.di;

import java.util.List;

public interface ExpandableItem extends di {
	Boolean isExpanded();

	String getSummary();

	List<TitledItem> getSubItems();
}
