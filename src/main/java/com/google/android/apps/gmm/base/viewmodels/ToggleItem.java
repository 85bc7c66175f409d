/*
 * Toggle entry model with visibility, selected and enabled flags, an icon returned as a dk, a
 * label and subtitle, and a Ue3LoggingParams action; GroupItem lists these as its entries.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ToggleItem extends di {
	Boolean isVisible();

	dk getIcon();

	Boolean isSelected();

	CharSequence getLabel();

	Boolean isEnabled();

	CharSequence getSubtitle();

	Ue3LoggingParams getAction();
}
