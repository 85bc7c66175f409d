/*
 * Declares the values a form view reads: hint, title and subtitle text, an icon toggle model, a
 * visibility flag, and the left and right button styles.
 */
package com.google.android.apps.gmm.reportmissingroad.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.layers.LayerToggleModel;
import com.google.android.libraries.curvular.ViewModel;

/** Base view model for forms. */
public interface ReportFormModel extends ViewModel {

	CharSequence getHint();

	CharSequence getSubtitle();

	LayerToggleModel getIcon();

	Boolean isVisible();

	CharSequence getTitle();

	ItemStyle getLeftButton();

	ItemStyle getRightButton();
}
