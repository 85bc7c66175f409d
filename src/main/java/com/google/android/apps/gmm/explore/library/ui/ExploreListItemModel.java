/*
 * Supplies the data for one explore list row: logging params, image and text, each read by
 * ExploreListItemLayout.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;

public interface ExploreListItemModel extends di {

	com.google.android.apps.gmm.ai.logging.Ue3LoggingParams getParams();

	ImageModel getImage();

	CharSequence getText();
}
