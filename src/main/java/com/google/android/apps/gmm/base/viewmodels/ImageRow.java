/*
 * Image row model with focusable and loading flags, a dk tint, an optional ag image, a description
 * and a Ue3LoggingParams action; PlaceModel returns one from getImageRow.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public interface ImageRow extends di {
	Boolean isFocusable();

	dk getTint();

	Boolean isLoading();

	@f.a.a_2
	ag getImage();

	CharSequence getDescription();

	Ue3LoggingParams getAction();
}
