package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Inherits isEnabled returning Boolean from ActionRowBase; a same-named getter returning another
 * type will not compile.
 */
public interface ExtendedItem extends HelperItem, ActionRowBase {
	@f.a.a_2
	DrawableValue getLeadingIcon();

	@f.a.a_2
	DrawableValue getTrailingIcon();

	@f.a.a_2
	Ue3LoggingParams getLoggingParams();

	@f.a.a_2
	CharSequence getBadge();
}
