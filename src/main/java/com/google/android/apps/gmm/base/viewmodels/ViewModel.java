/*
 * Top-level model that combines a primary and a secondary TextItem, a ToggleModel returned from
 * getStyle, a visibility flag, a title and a loading flag.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.base.cardmodel.ToggleModel;
import com.google.android.libraries.curvular.di;

public interface ViewModel extends di {
	TextItem getPrimary();

	TextItem getSecondary();

	ToggleModel getStyle();

	Boolean isVisible();

	CharSequence getTitle();

	Boolean isLoading();
}
