package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Inherits getAction returning Boolean from ActionRowBase; a same-named getter returning another
 * type will not compile.
 */
public interface ExtendedItem extends HelperItem, ActionRowBase {
	@f.a.a_2
	DrawableValue getColor4();

	@f.a.a_2
	DrawableValue getTrailingIcon();

	@f.a.a_2
	Ue3LoggingParams getAction2();

	@f.a.a_2
	CharSequence getBadge();
}
