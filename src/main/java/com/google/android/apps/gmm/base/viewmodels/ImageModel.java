/*
 * Extends ExtendedItem, so beyond its own image, visibility, label, tint and action, an
 * implementation also supplies the inherited helper text, icons, badge, isEnabled and onClick. It
 * is a different type from the base.views.header ImageModel that other models return.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public interface ImageModel extends ExtendedItem {
	@f.a.a_2
	ag getImage();

	/**
	 * isVisible and getTint are the only getters declared here without the f.a.a_2 annotation.
	 */
	Boolean isVisible();

	@f.a.a_2
	CharSequence getLabel2();

	dk getTint();

	@f.a.a_2
	Ue3LoggingParams getAction4();
}
