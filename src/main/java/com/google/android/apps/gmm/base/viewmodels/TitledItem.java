/*
 * Single-getter contract for a title string; ExpandableItem lists these as its sub-items.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.libraries.curvular.di;

public interface TitledItem extends di {
	String getTitle();
}
