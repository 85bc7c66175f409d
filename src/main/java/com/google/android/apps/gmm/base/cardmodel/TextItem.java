/*
 * Text item model with string title and subtitle, CharSequence description and label, visibility
 * and enabled flags, a dk color and a Ue3LoggingParams action.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface TextItem extends di {

	String getTitle();

	String getSubtitle();

	Boolean isVisible();
	
	CharSequence getDescription();

	Boolean isEnabled();

	dk getColor();

	Ue3LoggingParams getAction();

	CharSequence getLabel();

}
