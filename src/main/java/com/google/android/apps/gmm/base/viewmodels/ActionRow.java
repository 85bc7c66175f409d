/*
 * Row model with an ag image, text, a dk color, a caption, a click action given as
 * Ue3LoggingParams and a checked flag; PlaceModel can return one from getActionRow.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public interface ActionRow extends di {
	ag getImage();

	String getText();

	dk getColor();

	CharSequence getCaption();

	Ue3LoggingParams getClickAction();

	Boolean isChecked();
}
