/*
 * Supplies one item's display data to ExploreCardSpec: title, annotated subtitle, icon, annotated
 * badge, image, text style and the logging parameters read while the card is built.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ExploreItemModel2 extends di {
	String getTitle();

	@f.a.a_2
	String getSubtitle();

	ImageModel getIcon();

	@f.a.a_2
	ImageModel getBadge();

	ImageModel getImage();

	dk getTextStyle();

	Ue3LoggingParams getLoggingParams();
}
