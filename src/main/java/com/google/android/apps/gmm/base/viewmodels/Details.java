/*
 * Details contract with an expanded flag, an optional ImageModel view, dk color and text color, an
 * enabled flag and two optional Ue3LoggingParams values; EmptyDetails implements it.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface Details extends di {
	Boolean isExpanded();

	@f.a.a_2
	ImageModel getDetailsView();

	dk getColor();

	/**
	 * getIcon returns Ue3LoggingParams, not a drawable type.
	 */
	@f.a.a_2
	Ue3LoggingParams getIcon();

	Boolean isEnabled();

	dk getTextColor();

	@f.a.a_2
	Ue3LoggingParams getAction();
}
